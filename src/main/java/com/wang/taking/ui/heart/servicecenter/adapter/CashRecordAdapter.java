/*
 * Shows cash records in a RecyclerView, one row per TotalMoneyInfo, with a formatted time, a ¥
 * amount and a credited or not-credited status. The list starts unset and is supplied through
 * setItems, which also redraws every row. Until then getItemCount reports zero rows, so binding
 * does not run before data arrives.
 */
package com.wang.taking.ui.heart.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.TotalMoneyInfo;

import java.util.List;

import util.date.TimeUtil;

public class CashRecordAdapter extends RecyclerView.Adapter<CashRecordAdapter.CashRecordViewHolder> {

    private Context context;
    /**
     * Raw List whose elements are cast to TotalMoneyInfo on each bind; it stays null until
     * setItems is called.
     */
    private List items;

    public CashRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CashRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_cash_record, parent, false);
        return new CashRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CashRecordViewHolder holder, int position) {
        if (position < items.size()) {
            // add_time holds the timestamp as a digit string, so Long.parseLong throws
            // NumberFormatException on empty or non-numeric text. The number is shown in the
            // pattern yyyy.MM.dd HH:mm:ss.
            holder.timeText.setText(TimeUtil.formatTimestamp("yyyy.MM.dd HH:mm:ss", Long.parseLong(((TotalMoneyInfo) items.get(position)).getAdd_time())));
            holder.moneyText.setText("¥" + ((TotalMoneyInfo) items.get(position)).getMoney());

            // Only payment_status "2" shows the credited label (已到账); every other value shows 未到账.
            // equals is called on the status, so it must not be null.
            if (((TotalMoneyInfo) items.get(position)).getPayment_status().equals("2")) {
                holder.statusText.setText("已到账");
            } else {
                holder.statusText.setText("未到账");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the given list reference as the new data and redraws every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class CashRecordViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView moneyText;
        TextView statusText;

        public CashRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time_tv);
            moneyText = itemView.findViewById(R.id.money_tv);
            statusText = itemView.findViewById(R.id.status_tv);
        }
    }
}
