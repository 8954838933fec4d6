/*
 * Lists prize-draw projects (ProjectInfo) with a title, a draw date and a status. The status
 * switches the image, the date background, the status text and an icon together. setRecords
 * supplies the records, and taps go out through an OnItemClickListener that each holder captures
 * at creation.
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
import com.wang.taking.entity.ProjectInfo;

import java.util.List;

import util.date.TimeUtil;

public class PrizeRecorderAdapter extends RecyclerView.Adapter<PrizeRecorderAdapter.PrizeRecorderViewHolder> {
    private Context context;
    private List<ProjectInfo> records;
    private OnItemClickListener listener;
    /**
     * Holds only the most recently created holder.
     */
    private PrizeRecorderViewHolder holder;
    public PrizeRecorderAdapter(Context context){
        this.context =context;
    }

    @NonNull
    @Override
    public PrizeRecorderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_prize_recorder,parent,false);
        // The listener is read here, so set it before the list is laid out.
        holder=new PrizeRecorderViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeRecorderViewHolder holder, int position) {
        holder.titleText.setText(records.get(position).getTitle());
        // open_time must be a numeric string. It is parsed to a long and formatted with a day-only
        // pattern, and anything non-numeric throws NumberFormatException during binding.
        holder.timeText.setText("开奖时间:  "+ TimeUtil.formatTimestamp("yyyy-MM-dd",Long.parseLong(records.get(position).getOpen_time())));
        // Compares the status string literally against one fixed value. Every other value falls to
        // the ended branch, and a null status throws. Both branches set all four views, so a
        // recycled row never keeps the other state.
        if(records.get(position).getIs_open().equals("未开奖")){
            Glide.with(context).load(R.mipmap.prize_item_img_on).into(holder.image);
            holder.timeText.setBackground(context.getDrawable(R.drawable.prize_item_bg_on));
            holder.statusText.setText("状态:未开始");
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between states.
            holder.statusIcon.setVisibility(View.INVISIBLE);
        }else{
            Glide.with(context).load(R.mipmap.prize_item_img_off).into(holder.image);
            holder.timeText.setBackground(context.getDrawable(R.drawable.prize_item_bg_off));
            holder.statusText.setText("状态:已结束");
            holder.statusIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return records==null?0:records.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRecords(List<ProjectInfo> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    class PrizeRecorderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText,timeText,statusText;
        ImageView image,statusIcon;
        private OnItemClickListener listener;

        /**
         * Looks up five views by id in item_prize_recorder once, so binding does no lookups.
         */
        public PrizeRecorderViewHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);
            timeText=itemView.findViewById(R.id.itemPrizeRcTime);
            titleText=itemView.findViewById(R.id.itemPrizeRcTitle);
            statusText=itemView.findViewById(R.id.itemPrizeRcStatus);
            statusIcon=itemView.findViewById(R.id.itemPrizeRcStatusIcon);
            image=itemView.findViewById(R.id.itemPrizeRcImage);
            this.listener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,getAdapterPosition());
        }
    }
}
