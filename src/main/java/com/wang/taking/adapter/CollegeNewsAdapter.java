/*
 * Lists college news entries, each with a rounded cover, a title, a combined click count and a
 * time text. The rows are filled from ClassEntity.ClassInfo items that arrive in pages through
 * addItems. The click count shown is the sum of two counters from each item, shortened to units of
 * ten thousand above 100000. One RoundedCornersTransform of 10 dp on all corners is shared by
 * every cover request.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.ClassEntity;

import java.util.List;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

public class CollegeNewsAdapter extends RecyclerView.Adapter<CollegeNewsAdapter.NewsViewHolder> {
    private Context context;
    /**
     * Holds ClassEntity.ClassInfo elements; null until addItems is first called.
     */
    private List list;
    private RoundedCornersTransform decoration;

    private OnItemClickListener listener;

    private NewsViewHolder lastHolder;

    public CollegeNewsAdapter(Context context) {
        this.context = context;
        decoration = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 10));
        decoration.setCorners(true, true, true, true);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {

        // A fixed placeholder shows while the cover loads.
        Glide.with(context)
                .load(
                        com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                + ((ClassEntity.ClassInfo) list.get(position)).getCover())
                .placeholder(2131689513)
                .apply(RequestOptions.bitmapTransform(decoration))
                .into(holder.coverView);
        holder.titleView.setText(((ClassEntity.ClassInfo) list.get(position)).getTitle());
        // Both counters must be decimal integer strings, or parseInt throws; their sum is what is
        // displayed.
        int count = Integer.parseInt(((ClassEntity.ClassInfo) list.get(position)).getClick()) +
                Integer.parseInt(((ClassEntity.ClassInfo) list.get(position)).getVm_click());
        String countText = "";
        // Above 100000 the count is divided by 10000 with integer division and given the 万+
        // suffix: 123456 shows as 12万+, while exactly 100000 shows in full as 100000.
        if (count > 100000) {
            countText = (int)Math.floor(count/10000) + "万+";
        }else {
            countText = count + "";
        }
        holder.clickView.setText(countText);
        // The time string is shown as given, with no formatting.
        holder.timeView.setText(((ClassEntity.ClassInfo)list.get(position)).getAdd_time());
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493371, parent, false);
        lastHolder = new NewsViewHolder(view, listener);
        return lastHolder;
    }

    /**
     * The list passed in must already hold the new page; start and count describe only that page,
     * so a first page of 10 is addItems(list, 0, 10).
     */
    public void addItems(List list, int start, int count) {
        this.list = list;
        notifyItemRangeInserted(start, count);
    }

    /**
     * Holders keep the listener given at creation, so set it before rows appear.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView coverView;
        TextView titleView;
        TextView clickView;
        TextView timeView;

        private OnItemClickListener listener;

        public NewsViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_title);
            clickView = itemView.findViewById(R.id.tv_click);
            timeView = itemView.findViewById(R.id.tv_time);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }

}
