/*
 * Lists donation records, showing for each the amount with a yuan suffix and the time it was
 * added. setRecords replaces the list and redraws every row, and onBindViewHolder reads the
 * MyDonationBean.DonationRecord at each position.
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
import com.wang.taking.entity.MyDonationBean;

import java.util.ArrayList;

import util.date.TimeUtil;

public class MyDonationAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of DonationRecord, kept by reference; null gives no rows.
     */
    private ArrayList records;
    private Context context;
    private LayoutInflater inflater;

    public MyDonationAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setRecords(ArrayList records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        DonationViewHolder donationHolder = (DonationViewHolder)holder;

        MyDonationBean.DonationRecord record = (MyDonationBean.DonationRecord)records.get(position);
        // The amount text is the record's money value followed by the yuan sign, with no
        // formatting applied.
        donationHolder.amount.setText(record.getMoney() + "元");

        // add_time is parsed as a long and formatted by TimeUtil as year-month-day
        // hour:minute:second; text that is not a number makes Long.valueOf throw
        // NumberFormatException.
        String time = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.valueOf(record.getAdd_time()));
        donationHolder.time.setText(time);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_mydonation_item, parent,false);
        return new DonationViewHolder(view);
    }

    class DonationViewHolder extends RecyclerView.ViewHolder {

        TextView amount, time;

        public DonationViewHolder(@NonNull View itemView) {
            super(itemView);

            amount = itemView.findViewById(R.id.my_donation_amount);
            time = itemView.findViewById(R.id.my_donation_time);
        }
    }
}
