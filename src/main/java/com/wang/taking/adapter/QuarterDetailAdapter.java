/*
 * Lists order records, one row per QuarterDetailBean, showing the order number, the formatted
 * payment time and the order total. setData swaps in a new list and redraws every row. A null list
 * shows no rows.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.QuarterDetailBean;

import java.util.List;

import util.date.TimeUtil;

public class QuarterDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Each element is cast to QuarterDetailBean when bound, so the list may hold only that type.
     */
    private List data;

    public QuarterDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuarterDetailViewHolder quarterDetailViewHolder = (QuarterDetailViewHolder) holder;
        QuarterDetailBean bean = (QuarterDetailBean) data.get(position);

        quarterDetailViewHolder.orderSnText.setText(bean.getOrder_sn());
        // payment_time must be a numeric string for Long.valueOf, so an empty or non-numeric value
        // throws NumberFormatException. TimeUtil formats it with the full date-time pattern given
        // here.
        quarterDetailViewHolder.timeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.valueOf(bean.getPayment_time())));
        // The total string is shown exactly as received, with no unit or rounding added.
        quarterDetailViewHolder.totalText.setText(bean.getOrder_total());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_quarter_detail_item, parent, false);
        return new QuarterDetailViewHolder(view);
    }

    class QuarterDetailViewHolder extends RecyclerView.ViewHolder {

        TextView orderSnText;
        TextView timeText;
        TextView totalText;

        public QuarterDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            orderSnText = itemView.findViewById(R.id.tv_order_sn);
            timeText = itemView.findViewById(R.id.tv_payment_time);
            totalText = itemView.findViewById(R.id.tv_q_total);
        }

    }
}
