/*
 * Lists refund orders in a RecyclerView. Each row loads the store logo and a goods thumbnail with
 * rounded corners through Glide, and shows the nickname, status, goods name, spec with quantity
 * and the refund amount. Tapping the refund area opens RefundDetailActivity with the refund id.
 * Tapping the store name opens StoreActivity with the factory id and hxid. Orders are added
 * through appendOrders.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.RefundOrderBean;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.order.view.RefundDetailActivity;

import java.util.ArrayList;
import java.util.List;

import image.RoundedCornersTransform;

/**
 *  退款订单列表adapter
 */
public class RefundOrderAdapter extends RecyclerView.Adapter{

    /**
     * Elements are cast to RefundOrderBean when bound. The list is null until the first append,
     * which getItemCount counts as zero rows.
     */
    private List orders;
    private Context context;
    private LayoutInflater inflater;



    public RefundOrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Starts the activity from the adapter's context. The clicked view is not used.
     */
    private void openRefundDetail(RefundOrderBean order, View v) {
        context.startActivity(new Intent(context, RefundDetailActivity.class)
                .putExtra("refundId",order.getRefund_id()));
    }

    /**
     * Sends the factory id as the storeId extra and the factory hxid as the hxId extra.
     */
    private void openStore(RefundOrderBean order, View v) {
        context.startActivity(new Intent(context, StoreActivity.class)
                .putExtra("storeId",order.getFactory_id())
                .putExtra("hxId",order.getFactory_hxid()));
    }

    /**
     * The appended rows are reported as a range inserted at the old size. For example, 10
     * orders plus 5 gives start 10 and count 5. A null argument throws.
     */
    public void appendOrders(List newOrders){
        if(orders == null) orders = new ArrayList();
        orders.addAll(newOrders);
        notifyItemRangeInserted(orders.size() - newOrders.size(), newOrders.size());
    }

    @Override
    public int getItemCount() {
        return this.orders == null ? 0 : orders.size();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        RefundOrderViewHolder holder = (RefundOrderViewHolder) holder2;
        RefundOrderBean order = (RefundOrderBean)orders.get(position);
        // Image paths from the order are appended to the host returned by
        // InterfaceManager.imageHost, so they are expected to be relative paths.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://image-cdn.example") + order.getFactory_logo_pic())
                .into(holder.logoView);
        holder.nicknameView.setText(order.getNickname());
        holder.statusView.setText(order.getStatus_text());
        //图片
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 4.0F);
        transform.setCorners(true,true,true,true);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image-cdn.example") + order.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(holder.thumbnailView);
        holder.goodsNameView.setText(order.getGoods_name());
        // The spec reads like "key_name  x2" for a quantity of 2, with two spaces before the x.
        holder.specView.setText(order.getKey_name()+"  x"+order.getGoods_num());
        // The amount follows a fixed prefix, so a refund_money of 12.50 ends the text with ¥12.50.
        holder.refundMoneyView.setText(String.format("退款 ¥"+order.getRefund_money()));
        // Both listeners are set again on every bind and capture this row's order, so a recycled
        // holder opens the order it currently shows.
        holder.refundButton.setOnClickListener(v-> openRefundDetail(order, v));
        holder.nicknameView.setOnClickListener(v-> openStore(order,v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_refund_order, parent, false);
        return new RefundOrderViewHolder(view);
    }

    class RefundOrderViewHolder extends RecyclerView.ViewHolder{
        ImageView logoView;
        TextView nicknameView;
        TextView statusView;
        ImageView thumbnailView;
        TextView goodsNameView;
        TextView specView;
        TextView refundMoneyView;
        RelativeLayout refundButton;
        /**
         * The refund amount is shown in tv_price and the store nickname in tv_store_name.
         */
        public RefundOrderViewHolder(View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_logo);
            nicknameView = view.findViewById(R.id.tv_store_name);
            statusView = view.findViewById(R.id.tv_status);
            thumbnailView = view.findViewById(R.id.iv_thumbnail);
            goodsNameView = view.findViewById(R.id.tv_goodsname);
            specView = view.findViewById(R.id.tv_spec);
            refundMoneyView = view.findViewById(R.id.tv_price);
            refundButton = view.findViewById(R.id.rl_refund);
        }
    }
}
