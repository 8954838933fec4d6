/*
 * Binds picker entries to rows that show a year and a month, and reports a tap on a row to the
 * registered item click listener with that row's adapter position. Each view holder receives the
 * listener when it is created, so the listener has to be set before rows appear.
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
import com.wang.taking.entity.PickerBean;

import java.util.List;

/**
 * Shows a year and a month per row from a list of PickerBean. The list is kept by reference, and the
 * adapter is not notified when it changes.
 */
public class MyMonthAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener itemClickListener;
    private List months;

    public MyMonthAdapter(Context context, List months) {
        this.context = context;
        this.months = months;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holders created before this call keep the listener they were given, so a later call reaches
     * only rows created afterwards.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder viewHolder = (MonthViewHolder) holder;
        // The size check leaves the row unchanged instead of reading past the end of the list.
        if (position < months.size()) {
            PickerBean bean = (PickerBean) months.get(position);
            viewHolder.yearView.setText(bean.getYear());
            // The month is passed as the format argument of the month_item string resource.
            viewHolder.monthView.setText(context.getString(R.string.month_item, bean.getMonth()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_item_month, parent, false);
        return new MonthViewHolder(view, itemClickListener);
    }

    class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        TextView yearView;
        TextView monthView;

        public MonthViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
            yearView = itemView.findViewById(R.id.month_item_year);
            monthView = itemView.findViewById(R.id.month_item_month);
        }

        @Override
        public void onClick(View view) {
            // The listener must be non-null here. The position can be RecyclerView.NO_POSITION
            // during a layout update and is passed on unchanged.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
