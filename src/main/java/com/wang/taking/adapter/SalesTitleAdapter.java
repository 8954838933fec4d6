/*
 * Renders a row of navigation titles in a RecyclerView and forwards taps to an
 * OnItemClickListener. Each title shows as selected with white text when its bean reports
 * isSelect, and unselected with black text otherwise. The listener is handed to each holder when
 * it is created, so it must be set before the first layout.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.SalesNineInfo;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class SalesTitleAdapter extends RecyclerView.Adapter {

    private List<SalesNineInfo.NavagationBean> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private Context context;

    public SalesTitleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<SalesNineInfo.NavagationBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        SalesNineInfo.NavagationBean navagation = items.get(i);
        holder.tvTitle.setText(navagation.getTitle_str());
        // Both branches set the selected state and the colour, since a recycled holder keeps the
        // state of the item it showed before; to move the highlight, update isSelect on the beans
        // and rebind, for example with setItems.
        if(navagation.isSelect()){
            holder.tvTitle.setSelected(true);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvTitle.setSelected(false);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.sales_title_item_layout, viewGroup, false);
        // Captures the listener at creation; holders built before setOnItemClickListener keep the
        // older value.
        return new MyViewHolder(view, listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.sales_titles_item_tvTitle)
        TextView tvTitle;

        private OnItemClickListener listener;

        public MyViewHolder(@NonNull View itemView,@NonNull OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the tapped view and the holder's current adapter position, read at tap time
            // rather than at bind time.
            listener.onItemClick(v,getAdapterPosition());
        }
    }
}
