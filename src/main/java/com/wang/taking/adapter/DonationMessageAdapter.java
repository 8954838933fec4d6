/*
 * Shows donation messages in a RecyclerView. setData swaps in a new list and redraws everything,
 * and getItemCount reports its size, which is zero until data is set. onCreateViewHolder inflates
 * one item_donation_msg row per holder, and onBindViewHolder fills a recycled holder from the
 * DonationMessageBean at that position. Each row shows the donor's avatar, nickname, amount,
 * message text and formatted add time.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.DonationMessageBean;
import com.wang.taking.view.RoundImageView;

import java.util.ArrayList;

import util.date.TimeUtil;

public class DonationMessageAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to DonationMessageBean when bound, so an element of any
     * other type throws ClassCastException at bind time.
     */
    private ArrayList beans;
    public DonationMessageAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Replaces the whole list by reference and redraws every row; passing null leaves the list
     * empty, because getItemCount treats null as zero items.
     */
    public void setData(ArrayList beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder)holder;
        DonationMessageBean bean = (DonationMessageBean)beans.get(position);
        DonationMessageBean.User user = bean.getUser();

        // A null or empty avatar clears the image view rather than skipping it, because a recycled
        // holder would otherwise keep showing the previous row's avatar.
        if(user.getAvatar()!=null&& !TextUtils.isEmpty(user.getAvatar())){
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + user.getAvatar()).into(viewHolder.avatar);
        } else {
            Glide.with(context).clear(viewHolder.avatar);
        }

        viewHolder.nickname.setText(user.getNickname());
        viewHolder.money.setText(bean.getMoney());
        viewHolder.content.setText(bean.getMessage_content());
        // add_time arrives as a string and is parsed with Long.valueOf, so a null or non-numeric
        // value throws NumberFormatException here.
        String time = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.valueOf(bean.getAdd_time()));
        viewHolder.time.setText(time);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.item_donation_msg,viewGroup,false);
        return new MessageViewHolder(view);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{

        RoundImageView avatar;
        TextView nickname,money,content,time;
        public MessageViewHolder(@NonNull View view) {
            super(view);
            avatar=  view.findViewById(R.id.avatar);
            nickname= view.findViewById(R.id.nickname);
            money=  view.findViewById(R.id.money);
            content=  view.findViewById(R.id.content);
            time=  view.findViewById(R.id.time);
        }
    }
}
