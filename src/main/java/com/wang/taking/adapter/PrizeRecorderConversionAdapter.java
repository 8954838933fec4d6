/*
 * Lists prize-ticket exchange records (PrizeRecodeInfo) with an exchange time, a title, a ticket
 * number, and a ticket image chosen by the record's open flag. setRecords supplies the records,
 * and taps go out through an OnItemClickListener captured at holder creation.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.PrizeRecodeInfo;

import java.util.List;

import util.date.TimeUtil;

public class PrizeRecorderConversionAdapter extends RecyclerView.Adapter<PrizeRecorderConversionAdapter.PrizeRecorderConversionViewHolder> {
    private Context context;
    private List<PrizeRecodeInfo> records;
    private OnItemClickListener listener;
    private PrizeRecorderConversionViewHolder holder;

    public PrizeRecorderConversionAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public PrizeRecorderConversionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prize_recorder_conversion, parent, false);
        // The listener is read here, so set it before the list is laid out.
        holder = new PrizeRecorderConversionViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeRecorderConversionViewHolder holder, int position) {
      // add_time must parse as a long. The pattern includes time down to seconds, unlike the
      // day-only date in PrizeRecorderAdapter.
      holder.timeText.setText("兑换时间: "+TimeUtil.formatTimestamp("yyyy.MM.dd HH:mm:ss",Long.parseLong(records.get(position).getAdd_time())));
      holder.titleText.setText(records.get(position).getTitle());
      holder.snText.setText("抽奖券号码: "+records.get(position).getSn());
      // Only the exact string "0" selects the "on" ticket image. Any other value selects "off",
      // and a null flag throws.
      if(records.get(position).getIs_open().equals("0")){
          Glide.with(context).load(R.mipmap.prize_conv_ticket_on).into(holder.image);
      }else {
          Glide.with(context).load(R.mipmap.prize_conv_ticket_off).into(holder.image);
      }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRecords(List<PrizeRecodeInfo> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return records==null?0:records.size();
    }

    class PrizeRecorderConversionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView timeText,titleText,snText;
        ImageView image;
        private OnItemClickListener listener;

        public PrizeRecorderConversionViewHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);
            // The time view reuses the same view id as PrizeRecorderAdapter's time field; each
            // inflated layout resolves it on its own.
            timeText=itemView.findViewById(R.id.itemPrizeRcTime);
            titleText=itemView.findViewById(R.id.itemPrizeRcConvTitle);
            snText=itemView.findViewById(R.id.itemPrizeRcConvSn);
            image=itemView.findViewById(R.id.itemPrizeRcConvImage);

            this.listener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,getAdapterPosition());
        }
    }

}
