/*
 * Lists helped orders, each with a formatted harvest time, a nested goods list, a goods count, the
 * total paid and a share button. The share button's rounded background is built once in the
 * constructor and reused on every row. Taps on the share button go through the child-click
 * listener. Tapping a nested goods row starts ShareOrderActivity.
 */
package com.wang.taking.ui.home.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.view.ShareOrderActivity;

import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;

import util.date.TimeUtil;

public class SignOrderAdapter extends BaseQuickAdapter<OrderHelpInfo.Order, BaseViewHolder> {

    private final Context context;
    private final GradientDrawable background;

    public SignOrderAdapter(Context context) {
        super(R.layout.adapter_home_sign_order);
        this.context = context;
        // mutate() gives this adapter its own copy of the resource's state, so changing its color
        // and radius does not alter other drawables loaded from the same resource. requireNonNull
        // throws at construction if the lookup returns null.
        background = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(context, R.drawable.shape_gradient_fc5101)).mutate();
        background.setColor(Color.parseColor("#EB6100"));
        //画四边圆角矩形
        background.setCornerRadius(DensityUtils.dip2px(context, 15.0F));
        addChildClickViewIds(R.id.share_tv);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHelpInfo.Order item) {
        // The harvest time arrives as a numeric string. Long.parseLong throws
        // NumberFormatException for null, empty or non-numeric values.
        holder.setText(R.id.order_time_tv, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getOrder_harvest_time())));
        ((RecyclerView) holder.getView(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(context));
        // Each bind creates a fresh nested adapter and layout manager for that order's goods,
        // replacing whatever the recycled row held before.
        GoodsAdapter goodsAdapter = new GoodsAdapter(context, item.getList(), 1);
        ((RecyclerView) holder.getView(R.id.recycler_view)).setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            openShareOrder(adapter, view, position);
        });
        holder.setText(R.id.number_tv, context.getString(R.string.goods_num5, item.getOrder_goods_num()));
        holder.setText(R.id.money_tv, item.getOrder_pay_total());
        // The same drawable instance is assigned to every row's share button.
        holder.getView(R.id.share_tv).setBackground(background);
    }

    /**
     * Starts ShareOrderActivity from the adapter's context with an intent that carries no extras.
     */
    private void openShareOrder(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context, ShareOrderActivity.class);
        context.startActivity(intent);
    }
}
