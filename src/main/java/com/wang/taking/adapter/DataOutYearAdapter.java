/*
 * Shows one row per yearly output record, each with a year-month date and an amount built from the
 * balance. The list and click listener are fixed at construction, and row clicks report the view
 * and adapter position to that listener.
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

public class DataOutYearAdapter extends RecyclerView.Adapter<DataOutYearAdapter.MyViewHolder> {
    private Context context;
    private List dataList;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * The list must be non-null: getItemCount calls size on it without a check.
     */
    public DataOutYearAdapter(Context context, List list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = list;
        this.itemClickListener = onItemClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // A position beyond the list leaves the row unbound.
        if (i < this.dataList.size()) {
            DataOutputBean data = (DataOutputBean) this.dataList.get(i);
            // The record time is cut down to year and month and inserted into the load_card_date
            // template.
            myViewHolder.dateText.setText(this.context.getString(R.string.load_card_date, DateUtils.formatYearMonth(data.getTime())));
            Context context = this.context;
            // Two-step formatting: the parsed balance, for example "12.5", goes into money_value
            // first, and that result is then inserted into need_amount.
            myViewHolder.amountText.setText(context.getString(R.string.need_amount, context.getString(R.string.money_value, Float.parseFloat(data.getBalance()))));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.data_out_year_item, viewGroup, false);
        return new MyViewHolder(view, this.itemClickListener);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView amountText;
        TextView dateText;
        private OnItemClickListener clickListener;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.tv_output_time);
            this.amountText = (TextView) view.findViewById(R.id.tv_allowance);
            this.clickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the listener passed to the constructor; a null listener throws on click.
            this.clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
