/*
 * Lists share-grant records, each row showing a title with a share count, a formatted time, and
 * the user's id and name. Items come through setItems, which redraws the list. getItemCount
 * returns zero while the list is null, so binding does not run before data arrives.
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
import com.wang.taking.entity.StockInfo;

import java.util.List;

import util.date.TimeUtil;

public class StockDetailAdapter extends RecyclerView.Adapter<StockDetailAdapter.StockDetailViewHolder> {

    private Context context;

    private List items;

    public StockDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public StockDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_stock_detail, parent, false);
        return new StockDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StockDetailViewHolder holder, int position) {
        // Joins the title, a colon, shareBt and 股, so a title with a shareBt of 100 reads
        // title:100股.
        holder.titleText.setText(((StockInfo) items.get(position)).getTitle() + ":" + ((StockInfo) items.get(position)).getShareBt() + "股");
        // add_time must be a numeric string, or parseLong throws NumberFormatException. This list
        // uses dashes in the date pattern, while the cash record list uses dots.
        holder.timeText.setText("时间: " + TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(((StockInfo) items.get(position)).getAdd_time())));

        // getUserMsg must be non-null for every item. The line shows the 蚂商编号 label, the user id,
        // then the name in parentheses.
        holder.userText.setText("蚂商编号:" + ((StockInfo) items.get(position)).getUserMsg().getUser_id() + "(" + ((StockInfo) items.get(position)).getUserMsg().getName() + ")");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class StockDetailViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView userText;
        TextView timeText;

        public StockDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            userText = itemView.findViewById(R.id.user_text);
            timeText = itemView.findViewById(R.id.time_text);
        }
    }
}
