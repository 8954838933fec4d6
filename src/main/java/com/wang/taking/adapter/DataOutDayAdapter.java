/*
 * Shows one day's output records, one row per DataOutputBean, with time, id, amount and balance.
 * setData replaces the list and redraws everything. The type string set at construction decides
 * how the level row is filled: "sc" shows a labelled level, "sjcc" formats the level through a
 * string resource, and other types leave it alone.
 */
package com.wang.taking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.DataOutputBean;

import java.util.List;

import app.util.DateUtils;

public class DataOutDayAdapter extends RecyclerView.Adapter {
    /**
     * Null until setData is called; getItemCount then reports 0.
     */
    private List dataList;
    private LayoutInflater inflater;
    private String type;

    /**
     * type must not be null, because onBindViewHolder calls equals on it for every row.
     */
    public DataOutDayAdapter(LayoutInflater layoutInflater, String type) {
        this.inflater = layoutInflater;
        this.type = type;
    }

    public void setData(List list) {
        this.dataList = list;
        notifyDataSetChanged();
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
        DataOutDayViewHolder dataOutDayViewHolder = (DataOutDayViewHolder) viewHolder;
        // Guards against a position past the end of the current list; such a position binds
        // nothing.
        if (i < this.dataList.size()) {
            DataOutputBean data = (DataOutputBean) this.dataList.get(i);
            // The record time goes through DateUtils.formatDate and is placed into the
            // day_output_time template.
            dataOutDayViewHolder.timeText.setText(this.inflater.getContext().getString(R.string.day_output_time, DateUtils.formatDate(data.getTime())));
            // Only "sc" sets the label text and makes the level row visible.
            if (this.type.equals("sc")) {
                dataOutDayViewHolder.levelLabel.setText("级别");
                // The level row is shown with its label and value.
                dataOutDayViewHolder.levelLayout.setVisibility(View.VISIBLE);
                dataOutDayViewHolder.levelText.setText(data.getLevel());
            }
            // "sjcc" fills the level value through the immediate_level template but leaves the
            // label and row visibility as the layout defines them.
            if (this.type.equals("sjcc")) {
                dataOutDayViewHolder.levelText.setText(this.inflater.getContext().getString(R.string.immediate_level, data.getLevel()));
            }
            dataOutDayViewHolder.idText.setText(this.inflater.getContext().getString(R.string.output_id, data.getId()));
            // Money and balance are passed as Float values into their format templates.
            dataOutDayViewHolder.moneyText.setText(this.inflater.getContext().getString(R.string.one_money, Float.valueOf(data.getMoney())));
            dataOutDayViewHolder.balanceText.setText(this.inflater.getContext().getString(R.string.balance_amount, Float.valueOf(data.getBalance())));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.day_out_item, viewGroup, false);
        return new DataOutDayViewHolder(view);
    }

    /**
     * Looks up every row view once when the holder is created, so binding does no view searches.
     */
    class DataOutDayViewHolder extends RecyclerView.ViewHolder {
        TextView balanceText;
        TextView idText;
        TextView levelLabel;
        RelativeLayout levelLayout;
        TextView levelText;
        TextView moneyText;
        TextView timeText;

        public DataOutDayViewHolder(View view) {
            super(view);
            this.levelLayout = (RelativeLayout) view.findViewById(R.id.rl_level);
            this.levelLabel = (TextView) view.findViewById(R.id.tv_level_label);
            this.timeText = (TextView) view.findViewById(R.id.tv_output_time);
            this.levelText = (TextView) view.findViewById(R.id.tv_level);
            this.idText = (TextView) view.findViewById(R.id.tv_id);
            this.moneyText = (TextView) view.findViewById(R.id.tv_money);
            this.balanceText = (TextView) view.findViewById(R.id.tv_balance);
        }
    }
}
