/*
 * Lists red-packet records in a RecyclerView, showing each message, a signed amount and the
 * payment time to the second. appendRecords grows the list. Rows with status "0" show a red minus
 * amount, and rows with any other status show an orange plus amount. A click on a row goes to the
 * listener with its current adapter position.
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
import com.wang.taking.entity.RedPacketRecordInfo;

import java.util.List;

import util.date.TimeUtil;

public class RedCordAdapter extends RecyclerView.Adapter{
    /**
     * The first list passed in is kept as this field itself, so later appends add into that same
     * list object.
     */
    private List records = null;
    private Context context;
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;
    public RedCordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * 添加数据到红包队列
     */
    public void appendRecords(List cords){
        // The first batch replaces the null list and redraws everything. Later batches are
        // reported as a range starting at the old size: 10 records plus 4 give start 10 and count
        // 4.
        if(records == null){
            records = cords;
            notifyDataSetChanged();
        }else {
            records.addAll(cords);
            notifyItemRangeInserted(this.records.size()- cords.size(), cords.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return records == null? 0 : records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so every holder is a RecordViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedPacketRecordInfo info = (RedPacketRecordInfo)records.get(position);
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        recordViewHolder.messageView.setText(info.getMsg());
        // Status "0" is shown as money going out. Every other value, null included, is shown as
        // money coming in.
        if("0".equals(info.getStatus())){
            recordViewHolder.moneyView.setTextColor(context.getColor(R.color.red));
            recordViewHolder.moneyView.setText("-"+info.getMoney());
        }else {
            recordViewHolder.moneyView.setTextColor(context.getColor(R.color.text_color_orange));
            recordViewHolder.moneyView.setText("+"+info.getMoney());
        }
        // payment_time must be a numeric string, because Long.valueOf throws otherwise.
        recordViewHolder.timeView.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.valueOf(info.getPayment_time())));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.redpacket_record_item, parent,false);
        // The listener is captured here, so it must be set before rows are created for it to reach
        // them.
        return new RecordViewHolder(view, itemClickListener);
    }

    class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView messageView, timeView, moneyView;
        OnItemClickListener itemClickListener;
        public RecordViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            messageView = (TextView)itemView.findViewById(R.id.tv_message);
            timeView = (TextView)itemView.findViewById(R.id.tv_record_time);
            moneyView = (TextView)itemView.findViewById(R.id.tv_money);
            this.itemClickListener = onItemClickListener;
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
           itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
