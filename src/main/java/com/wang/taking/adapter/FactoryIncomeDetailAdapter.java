/*
 * Lists factory income records by month in a RecyclerView. setItems swaps the list of
 * FactoryIncomeBean and redraws it, and each bound row shows the payment month, the order amount
 * and the resulting income through formatted string resources. Holders get the click listener that
 * is current when they are created and report taps with their adapter position.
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
import com.wang.taking.entity.FactoryIncomeBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.date.TimeUtil;

public class FactoryIncomeDetailAdapter extends RecyclerView.Adapter {

    private List items;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public FactoryIncomeDetailAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Set this before rows are created: each holder keeps the listener it received in
     * onCreateViewHolder, and a later call does not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        IncomeDetailViewHolder viewHolder = (IncomeDetailViewHolder)holder;
        FactoryIncomeBean bean = (FactoryIncomeBean)items.get(position);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(Long.valueOf(bean.getPayment_time())*1000));
        // payment_time is a numeric string parsed with Long.valueOf. Only the year and month are
        // shown, so every record from the same month has the same label.
        String monthStr = TimeUtil.formatTimestamp("yyyy-MM",Long.valueOf(bean.getPayment_time()));
        viewHolder.month.setText(monthStr);
        // order_money and balance are parsed with Float.valueOf and passed as format arguments to
        // R.string.order_money and R.string.income, so a non-numeric string throws
        // NumberFormatException. The number of decimals shown depends on those resource formats.
        viewHolder.orderMoney.setText(context.getString(R.string.order_money,Float.valueOf(bean.getOrder_money())));
        viewHolder.balance.setText(context.getString(R.string.income,Float.valueOf(bean.getBalance())));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_facory_income_detail,viewGroup,false);
        return new IncomeDetailViewHolder(view,listener);
    }

    class IncomeDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView month,orderMoney,balance;

        private OnItemClickListener listener;

        public IncomeDetailViewHolder(@NonNull View view, OnItemClickListener listener) {
            super(view);
            month = view.findViewById(R.id.month);
            orderMoney = view.findViewById(R.id.orderMoney);
            balance = view.findViewById(R.id.income);

            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view,getAdapterPosition());
        }
    }

}
