/*
 * Lists monthly output entries from DataOutputBean records, each row showing a formatted balance
 * and a month-day date. setData swaps in a new list and redraws everything. Row clicks go to the
 * listener that was set before the holder was created, together with the adapter position.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.DataOutputBean;

import java.util.List;

import app.util.DateUtils;

public class DataOutMonthAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setData is called; getItemCount returns 0 in that case.
     */
    private List dataList;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public DataOutMonthAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Holders capture the listener when they are created, so it must be set before rows are
     * created to take effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        List list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataOutMonthViewHolder dataOutMonthViewHolder = (DataOutMonthViewHolder) viewHolder;
        // A position beyond the current list is left unbound.
        if (i < this.dataList.size()) {
            DataOutputBean data = (DataOutputBean) this.dataList.get(i);
            // The balance string is parsed with Float.parseFloat, so a non-numeric or null balance
            // throws.
            dataOutMonthViewHolder.balanceText.setText(this.context.getString(R.string.money_value, Float.parseFloat(data.getBalance())));
            // DateUtils.formatMonthDay reduces the record time to its month and day for the date
            // column.
            String monthDay = DateUtils.formatMonthDay(data.getTime());
            dataOutMonthViewHolder.timeText.setText(monthDay);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.data_out_month_item, viewGroup, false);
        return new DataOutMonthViewHolder(view, this.itemClickListener);
    }

    class DataOutMonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView balanceText;
        private OnItemClickListener clickListener;
        TextView timeText;

        public DataOutMonthViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            this.clickListener = onItemClickListener;
            this.balanceText = (TextView) view.findViewById(R.id.tv_month_balance);
            this.timeText = (TextView) view.findViewById(R.id.tv_output_date);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check, so a listener must be set before any
            // row is clicked.
            this.clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
