/*
 * Lists recharge records, each showing the amount with a leading plus sign and the formatted
 * payment time. The caller owns the list and passes the whole grown list to appendRecords, along
 * with the range of newly added rows.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.RechargeRecodeInfo;

import java.util.List;

import util.date.TimeUtil;

public class RechargeRecodeAdapter extends RecyclerView.Adapter<RechargeRecodeAdapter.RechargeRecodeViewHolder> {

    private Context context;
    private List records;

    public RechargeRecodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RechargeRecodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_charge_record_item, parent, false);
        return new RechargeRecodeViewHolder(view);
    }

    /**
     * records must already contain the new rows. i is the index of the first new row and
     * orderListSize is their count, so growing from 10 to 15 rows means appendRecords(list, 10,
     * 5). Only that range is announced, so changes elsewhere in the list are not redrawn.
     */
    public void appendRecords(List records, int i, int orderListSize) {
        this.records = records;
        notifyItemRangeInserted(i, orderListSize);
    }

    @Override
    public void onBindViewHolder(RechargeRecodeViewHolder holder, int position) {
        // A position beyond the list leaves the row unbound instead of throwing.
        if (position < records.size()){
            RechargeRecodeInfo.Recode wallet = (RechargeRecodeInfo.Recode) records.get(position);
            holder.amountText.setText("+ "+wallet.getMoney());
            // payment_time must be a numeric string, or Long.parseLong throws
            // NumberFormatException.
            holder.timeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.parseLong(wallet.getPayment_time())));
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    class RechargeRecodeViewHolder extends RecyclerView.ViewHolder{

        TextView amountText;
        TextView timeText;

        public RechargeRecodeViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tv_cash);
            timeText =  itemView.findViewById(R.id.tv_time);
        }
    }
}
