/*
 * Lists AntSubBean members, one row each, showing name, phone, payment time and a level label
 * chosen from the merchant level code. setData replaces the list and redraws all rows. A null list
 * yields zero rows.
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
import com.wang.taking.entity.AntSubBean;

import java.util.List;

import util.date.TimeUtil;

public class QuarterSubAntAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Each element is cast to AntSubBean on bind, so any other element type throws
     * ClassCastException.
     */
    private List data;

    public QuarterSubAntAdapter(Context context) {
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
        QuarterSubAntViewHolder quarterSubAntViewHolder = (QuarterSubAntViewHolder) holder;
        AntSubBean bean = (AntSubBean) data.get(position);

        quarterSubAntViewHolder.nameView.setText(bean.getName());
        quarterSubAntViewHolder.phoneView.setText(bean.getPhone());
        // payment_time must parse as a long. The pattern here stops at minutes.
        quarterSubAntViewHolder.timeView.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm", Long.valueOf(bean.getPayment_time())));

        // Level codes are compared as strings, so a null level matches nothing. Only "1" to "4"
        // map to fixed labels; any other value clears levelView.
        String level = bean.getMerchant_level();
        if ("1".equals(level)){
            quarterSubAntViewHolder.levelView.setText("蚁友");
        }else if ("2".equals(level)){
            quarterSubAntViewHolder.levelView.setText("蚁商");
        }else if ("3".equals(level)){
            quarterSubAntViewHolder.levelView.setText("蚁代");
        }else if ("4".equals(level)){
            quarterSubAntViewHolder.levelView.setText("蚁总");
        }else {
            // The empty text matters because holders are recycled. Without it, a row with an
            // unknown level would keep the label of the row this holder showed before.
            quarterSubAntViewHolder.levelView.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_quarter_sub_ant_item, parent, false);
        return new QuarterSubAntViewHolder(view);
    }

    /**
     * Caches the row's four text views once, so binding doesn't search the layout again.
     */
    class QuarterSubAntViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView levelView;
        TextView phoneView;
        TextView timeView;

        public QuarterSubAntViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_ant_name);
            levelView = itemView.findViewById(R.id.tv_level);
            phoneView = itemView.findViewById(R.id.tv_phone);
            timeView = itemView.findViewById(R.id.tv_ant_time);
        }

    }
}
