/*
 * Shows YearPiontDetail rows with order number, order total and payment date. setData replaces the
 * list reference and redraws every row. Before the first setData the list is null and getItemCount
 * returns 0.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.YearPiontDetail;

import java.util.List;

import util.date.TimeUtil;

public class YearPointListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List details;

    public YearPointListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder vh = (MyViewHolder)holder;
        YearPiontDetail detail = (YearPiontDetail)details.get(position);
        vh.orderSn.setText(detail.getOrder_sn());
        vh.orderTotal.setText(detail.getOrder_total());
        // The payment time arrives as a numeric string. Long.valueOf parses it and TimeUtil
        // formats it as year-month-day. A null or non-numeric value throws NumberFormatException
        // while the row is bound.
        vh.paymentTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(detail.getPayment_time()).longValue()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_year_point_detail, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * The given list is kept by reference, not copied, so later changes to it appear after the
     * next redraw.
     */
    public void setData(List dataList){
        this.details = dataList;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView orderSn, orderTotal, paymentTime;
        public MyViewHolder(View itemView) {
            super(itemView);
            orderSn = itemView.findViewById(R.id.order_sn);
            orderTotal = itemView.findViewById(R.id.order_total);
            paymentTime = itemView.findViewById(R.id.payment_time);
        }
    }
}
