/*
 * Lists donors with their avatar, nickname and donated amount in list order. When showRank is set,
 * the first three rows show medal images and later rows show their position number. setData
 * replaces the list and redraws. Each bind resets rank visibility first, so recycled rows do not
 * keep the previous row's state.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.BaseDonationInfo;
import com.wang.taking.view.RoundImageView;

import java.util.ArrayList;

public class DonationListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList dataList;
    private LayoutInflater inflater;
    /**
     * Fixed at construction; when false, no rank image or number is visible on any row.
     */
    private boolean showRank;

    public DonationListAdapter(Context context, boolean showRank) {
        this.context = context;
        this.showRank = showRank;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList arrayList) {
        this.dataList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.dataList;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DonationViewHolder donationViewHolder = (DonationViewHolder) viewHolder;
        BaseDonationInfo.BonationFeeInfo bonationFeeInfo = (BaseDonationInfo.BonationFeeInfo) this.dataList.get(i);
        // Visibility is reset before the position checks, because recycled holders keep whatever
        // the previous row set.
        if (!this.showRank) {
            donationViewHolder.rankImage.setVisibility(View.GONE);
            donationViewHolder.rankText.setVisibility(View.GONE);
        } else {
            donationViewHolder.rankText.setVisibility(View.VISIBLE);
            donationViewHolder.rankImage.setVisibility(View.VISIBLE);
        }
        // The first three places get a medal image, the rest a number.
        if (i == 0) {
            // When showRank is false the medal still loads, but into a view that stays GONE.
            donationViewHolder.rankText.setVisibility(View.GONE);
            Glide.with(this.context).load(R.mipmap.ic_first).into(donationViewHolder.rankImage);
        } else if (1 == i) {
            donationViewHolder.rankText.setVisibility(View.GONE);
            Glide.with(this.context).load(R.mipmap.ic_second).into(donationViewHolder.rankImage);
        } else if (2 == i) {
            donationViewHolder.rankText.setVisibility(View.GONE);
            Glide.with(this.context).load(R.mipmap.ic_third).into(donationViewHolder.rankImage);
        } else {
            donationViewHolder.rankImage.setVisibility(View.GONE);
            donationViewHolder.rankText.setVisibility(this.showRank ? View.VISIBLE : View.GONE);
            // Positions are zero-based, so position 3 shows "4".
            donationViewHolder.rankText.setText(String.valueOf(i + 1));
        }
        BaseDonationInfo.BonationFeeInfo.OfferInfo user = bonationFeeInfo.getUser();
        // getUser is used without a null check, so every record needs a user.
        donationViewHolder.nicknameText.setText(user.getNickname());
        // A money value of "10.00" is shown as "10.00 元".
        donationViewHolder.moneyText.setText(String.format("%s 元", bonationFeeInfo.getMoney()));
        // No image request is made when avatar is null; the previous image is cleared instead.
        if (user.getAvatar() != null) {
            Glide.with(this.context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + user.getAvatar()).into(donationViewHolder.avatarImage);
        } else {
            Glide.with(this.context).clear(donationViewHolder.avatarImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.donation_user_item, viewGroup, false);
        return new DonationViewHolder(view);
    }

    /**
     * Looks up every row view once when the holder is created, so binding does not search the view
     * tree.
     */
    class DonationViewHolder extends RecyclerView.ViewHolder {
        ImageView rankImage;
        TextView rankText;
        RoundImageView avatarImage;
        TextView nicknameText;
        TextView moneyText;

        public DonationViewHolder(View view) {
            super(view);
            this.rankImage = (ImageView) view.findViewById(R.id.iv_rank);
            this.rankText = (TextView) view.findViewById(R.id.tv_rank);
            this.avatarImage = (RoundImageView) view.findViewById(R.id.iv_avatar);
            this.nicknameText = (TextView) view.findViewById(R.id.tv_nickname);
            this.moneyText = (TextView) view.findViewById(R.id.tv_donation_money);
        }
    }
}
