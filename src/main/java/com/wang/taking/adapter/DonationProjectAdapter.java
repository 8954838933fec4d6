/*
 * Lists donation projects in a RecyclerView, each row taken from a BaseDonationInfo.SetFirmInfo.
 * setItems swaps the list and redraws it. onCreateViewHolder inflates an item_donation_project row
 * and hands its holder the click listener current at that moment. onBindViewHolder fills in the
 * title, target amount, end date, cover image and finished-status icon, and row taps go from the
 * holder back to that listener with the holder's adapter position.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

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
import com.wang.taking.entity.BaseDonationInfo;

import java.util.ArrayList;

import util.date.TimeUtil;

public class DonationProjectAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to BaseDonationInfo.SetFirmInfo on bind.
     */
    private ArrayList items;
    private OnItemClickListener listener;

    public DonationProjectAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holders copy the listener when they are created, so it has to be set before the list creates
     * its rows; holders that already exist keep the listener they were given.
     */
    public  void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder viewHolder = (ProjectViewHolder)holder;
        BaseDonationInfo.SetFirmInfo setFirmInfo = (BaseDonationInfo.SetFirmInfo)items.get(position);

        // Status is compared as the string "3". Only that value loads the finished-donation icon;
        // any other status clears statusIcon.
        if(setFirmInfo.getStatus().equals("3")){
            Glide.with(context).load(R.mipmap.ic_donation_over).into(viewHolder.statusIcon);
        } else {
            // Clearing matters because holders are recycled: a row that earlier showed a finished
            // project would otherwise keep its icon.
            Glide.with(context).clear(viewHolder.statusIcon);
        }

        viewHolder.title.setText(setFirmInfo.getTitle());
        // Appends the currency suffix to the raw amount, e.g. "500" becomes "500元".
        viewHolder.money.setText(String.format("%s元",setFirmInfo.getRec_money()));
        // end_time is parsed with Long.valueOf before it is formatted as a date with no time of
        // day, so a non-numeric value throws NumberFormatException.
        viewHolder.endDate.setText(String.format("截止日期：%s", TimeUtil.formatTimestamp("yyyy-MM-dd",Long.valueOf(setFirmInfo.getEnd_time()))));

        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + setFirmInfo.getImgPath()).into(viewHolder.image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= inflater.inflate(R.layout.item_donation_project,viewGroup,false);
        return new ProjectViewHolder(view,listener);
    }

    class ProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        private OnItemClickListener listener;
        TextView title,money,endDate;
        ImageView image,statusIcon;
        public ProjectViewHolder(@NonNull View view, OnItemClickListener listener) {
            super(view);
            this.listener = listener;
            statusIcon = view.findViewById(R.id.statusIcon);
            title = view.findViewById(R.id.title);
            money = view.findViewById(R.id.money);
            endDate = view.findViewById(R.id.endDate);
            image = view.findViewById(R.id.image);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped while
            // a data change is still waiting for the next layout pass.
            listener.onItemClick(view,getAdapterPosition());
        }
    }
}
