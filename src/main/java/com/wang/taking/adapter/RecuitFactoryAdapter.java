/*
 * Shows factory entries in a RecyclerView, each row giving the name, the add time as a
 * year.month.day date and a status text. Callers fill the list with appendItems and empty it with
 * clear. A click on a row goes to the item click listener with that row's current adapter
 * position.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.CrcuitFactoryInfo;

import java.util.ArrayList;

import util.date.TimeUtil;

/**
 * 招募工厂adapter
 */
public class RecuitFactoryAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Elements are cast to CrcuitFactoryInfo.CrcuitFactoryBean when bound. The list is null until
     * the first append, and getItemCount counts that as zero rows.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public RecuitFactoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void clear() {
        if (this.items != null) this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size, so appending 3 items to 10 reports positions 10
     * to 12.
     */
    public void appendItems(ArrayList appendItems) {
        if (this.items == null) this.items = new ArrayList();
        notifyItemRangeInserted(this.items.size(),appendItems.size());
        this.items.addAll(appendItems);
    }

    /**
     * Each holder copies the listener when it is created, so rows built before this call keep the
     * earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        MyViewHolder holder = (MyViewHolder) holder2;
        CrcuitFactoryInfo.CrcuitFactoryBean item = (CrcuitFactoryInfo.CrcuitFactoryBean)items.get(position);
        holder.nameView.setText(item.getFactory_name());
        // add_time must be a numeric string holding the timestamp, because Long.valueOf throws
        // NumberFormatException otherwise.
        holder.timeView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd",Long.valueOf(item.getAdd_time())));
        holder.statusView.setText(item.getStatustext());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_crcuit, parent, false);
        return new MyViewHolder(view, this.itemClickListener);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView nameView;
        TextView timeView;
        TextView statusView;

        OnItemClickListener itemClickListener;

        public MyViewHolder(View parent, OnItemClickListener onItemClickListener) {
           super(parent);

            nameView = (TextView)parent.findViewById(R.id.tv_name);
            timeView = (TextView)parent.findViewById(R.id.tv_time);
            // The status text is shown in the view with id tv_level.
            statusView = (TextView)parent.findViewById(R.id.tv_level);
            this.itemClickListener = onItemClickListener;
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
