/*
 * Backs an endlessly repeating RecyclerView strip in which each position shows one page of three
 * goods, each with image, name, price and member-subsidy text. setPollList stores a raw list whose
 * elements are lists of TutorStoreData.FlashBean. Because getItemCount reports Integer.MAX_VALUE,
 * onBindViewHolder maps any position onto that list by modulo. Tapping one of the three images
 * starts GoodActivity for that good, and until setPollList is called every bind returns early.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.TutorStoreData;

import java.util.ArrayList;

import app.util.TextHelper;

import image.RoundedCornersTransform;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.PollItemHolder> {
    private final Context context;
    /**
     * Raw list of pages; each element is cast to ArrayList<FlashBean> when bound and must hold at
     * least three entries, since indexes 0 to 2 are read unconditionally.
     */
    private ArrayList pollList;

    public AutoPollAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PollItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_auto_home_poll, parent, false);
        return new PollItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PollItemHolder holder, int position) {
        // With no data yet, or an empty list, the bind stops here, before the modulo below could
        // divide by zero.
        if (pollList == null || pollList.size() < 1) {
            return;
        }
        // Each page holds three goods; pages repeat endlessly
        ArrayList<TutorStoreData.FlashBean> item = (ArrayList) pollList.get(position % pollList.size());
        // One transform per bind, shared by the three image loads; the radius 8 is passed without
        // dp conversion and all four corners are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 8);
        transform.setRoundedCorners(true, true, true, true);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.get(0).getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into(holder.firstImage);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.get(1).getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into(holder.secondImage);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.get(2).getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into(holder.thirdImage);

        holder.firstPrice.setText(TextHelper.buildPriceSpan(context, item.get(0).getPrice(), 12, 16));
        holder.secondPrice.setText(TextHelper.buildPriceSpan(context, item.get(1).getPrice(), 12, 16));
        holder.thirdPrice.setText(TextHelper.buildPriceSpan(context, item.get(2).getPrice(), 12, 16));

        // String.format prints a null subsidy amount as "null" inside the label.
        holder.firstMoney.setText(String.format("会员补贴:%s元", item.get(0).getRare_user_money()));
        holder.secondMoney.setText(String.format("会员补贴:%s元", item.get(1).getRare_user_money()));
        holder.thirdMoney.setText(String.format("会员补贴:%s元", item.get(2).getRare_user_money()));

        // Listeners are reassigned on every bind, and each lambda captures this bind's page, so a
        // recycled holder opens the goods of the page now shown.
        holder.firstImage.setOnClickListener(v -> openFirstGoods(item, v));

        holder.firstName.setText(item.get(0).getGoods_name());

        holder.secondImage.setOnClickListener(v -> openSecondGoods(item, v));

        holder.secondName.setText(item.get(1).getGoods_name());

        holder.thirdImage.setOnClickListener(v -> openThirdGoods(item, v));

        holder.thirdName.setText(item.get(2).getGoods_name());
    }

    /**
     * Starts GoodActivity with the first good's id as "goodsId" and "main" as "type"; the second
     * and third variants differ only in the index they read.
     */
    private void openFirstGoods(ArrayList<TutorStoreData.FlashBean> item, View v) {
        context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", item.get(0).getGoods_id()).putExtra("type", "main"));
    }

    private void openSecondGoods(ArrayList<TutorStoreData.FlashBean> item, View v) {
        context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", item.get(1).getGoods_id()).putExtra("type", "main"));
    }

    private void openThirdGoods(ArrayList<TutorStoreData.FlashBean> item, View v) {
        context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", item.get(2).getGoods_id()).putExtra("type", "main"));
    }

    // Effectively endless so the list can keep scrolling
    @Override
    public int getItemCount() {
        // The count does not depend on pollList, so it is MAX_VALUE even before data arrives;
        // those rows bind empty through the early return.
        return Integer.MAX_VALUE;
    }

    /**
     * Replaces the page list and asks for a rebind of positions 0 to size-1; the list must not be
     * null, since its size is read here.
     */
    public void setPollList(ArrayList pollList) {
        this.pollList = pollList;
        notifyItemRangeChanged(0, pollList.size());
    }

    /**
     * Holds the twelve views of one three-good page, looked up once per holder so binding needs no
     * findViewById calls.
     */
    static class PollItemHolder extends RecyclerView.ViewHolder {
        ImageView firstImage;
        ImageView secondImage;
        ImageView thirdImage;
        TextView firstName;
        TextView secondName;
        TextView thirdName;
        TextView firstPrice;
        TextView secondPrice;
        TextView thirdPrice;
        TextView firstMoney;
        TextView secondMoney;
        TextView thirdMoney;

        public PollItemHolder(@NonNull View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.iv_home_poll_1);
            secondImage = itemView.findViewById(R.id.iv_home_poll_2);
            thirdImage = itemView.findViewById(R.id.iv_home_poll_3);
            firstName = itemView.findViewById(R.id.tv_home_poll_name_1);
            secondName = itemView.findViewById(R.id.tv_home_poll_name_2);
            thirdName = itemView.findViewById(R.id.tv_home_poll_name_3);
            firstPrice = itemView.findViewById(R.id.tv_home_poll_price_1);
            secondPrice = itemView.findViewById(R.id.tv_home_poll_price_2);
            thirdPrice = itemView.findViewById(R.id.tv_home_poll_price_3);
            firstMoney = itemView.findViewById(R.id.tv_home_poll_money_1);
            secondMoney = itemView.findViewById(R.id.tv_home_poll_money_2);
            thirdMoney = itemView.findViewById(R.id.tv_home_poll_money_3);
        }
    }
}
