/*
 * Lists monthly income entries from FactoryIncomeBean records, reusing the data_out_month_item row
 * layout. Each row shows the balance through the money_value template and the payment time as
 * "MM-dd". setData replaces the list and redraws. Row clicks pass the view and adapter position to
 * the listener that was captured when the holder was created.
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
import com.wang.taking.entity.FactoryIncomeBean;

import java.util.List;

import util.date.TimeUtil;

public class DataOutMonthAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setData runs; getItemCount then reports 0.
     */
    private List dataList;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public DataOutMonthAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Must be called before holders are created, because each holder keeps the listener it was
     * given at creation.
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
        DataOutMonth2ViewHolder dataOutMonth2ViewHolder = (DataOutMonth2ViewHolder) viewHolder;
        // Positions past the end of the current list are skipped.
        if (i < this.dataList.size()) {
            FactoryIncomeBean factoryIncomeBean = (FactoryIncomeBean) this.dataList.get(i);
            // getBalance is parsed with Float.parseFloat; a non-numeric value throws
            // NumberFormatException.
            dataOutMonth2ViewHolder.balanceText.setText(this.context.getString(R.string.money_value, Float.parseFloat(factoryIncomeBean.getBalance())));
            // payment_time is parsed with Long.valueOf and formatted as month-day only, so the
            // year is not shown.
            String monthDay = TimeUtil.formatTimestamp("MM-dd", Long.valueOf(factoryIncomeBean.getPayment_time()));
            dataOutMonth2ViewHolder.timeText.setText(monthDay);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.data_out_month_item, viewGroup, false);
        return new DataOutMonth2ViewHolder(view, this.itemClickListener);
    }

    class DataOutMonth2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView balanceText;
        private OnItemClickListener clickListener;
        TextView timeText;

        public DataOutMonth2ViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            this.clickListener = onItemClickListener;
            this.balanceText = (TextView) view.findViewById(R.id.tv_month_balance);
            this.timeText = (TextView) view.findViewById(R.id.tv_output_date);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No null check: clicking a row whose holder was created without a listener throws.
            this.clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
