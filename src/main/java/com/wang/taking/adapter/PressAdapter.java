/*
 * Lists news items in a RecyclerView and reports taps on them. setItems replaces the list and
 * redraws; each row shows the title, the stored add time formatted as yyyy-MM-dd, a read count and
 * a cover image loaded with Glide. The click listener must be set before rows are created, because
 * onCreateViewHolder hands the current listener to each new holder, which keeps its own copy.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.Propaganda;
import com.wang.taking.utils.dateUtil.DateFormatUtil;

import java.util.List;

/**
 * 新闻
 */

public class PressAdapter extends RecyclerView.Adapter {
    private List<Propaganda> items;
    private LayoutInflater inflater;
    private OnNewsClickListener listener;
    private Context context;
    private ImageView image;

    public interface OnNewsClickListener {
        void onNewsClick(int position, String title);
    }

    public PressAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<Propaganda> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PressAdapter.MyViewHolder holder = (PressAdapter.MyViewHolder) viewHolder;
        Propaganda propaganda = items.get(i);
        holder.tvTitle.setText(propaganda.getTitle());
        holder.tvTime.setText(DateFormatUtil.format("yyyy-MM-dd", Long.valueOf(propaganda.getAddTime())));
        // The label 阅读量 means read count; the click value is appended after it unchanged.
        holder.tvClick.setText("阅读量" + propaganda.getClick());
        // The cover path is appended to the prefix from InterfaceManager.imageHost.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + propaganda.getCover()).into(holder.img);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.flexiblelist, viewGroup, false);
        // The listener is captured here, so holders created before setOnItemClickListener keep the
        // value that was set at that time.
        return new PressAdapter.MyViewHolder(view, listener);
    }

    public void setOnItemClickListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnNewsClickListener listener;

        @BindView(R.id.activities_item_title)
        TextView tvTitle;
        @BindView(R.id.activities_item_time)
        TextView tvTime;
        @BindView(R.id.activities_item_click)
        TextView tvClick;
        @BindView(R.id.activities_item_img)
        ImageView img;

        public MyViewHolder(View view, OnNewsClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.i("info", "click position=" + getAdapterPosition());
            // The position is read at tap time through getAdapterPosition, so it reflects the
            // item's current place after inserts or removals; the title argument is the fixed text
            // 新闻标题 (news title).
            listener.onNewsClick(getAdapterPosition(), "新闻标题");
        }
    }
}
