/*
 * Renders a coupon as one line of text for the restaurant card, choosing between a discount form
 * and a threshold form by its type.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantCoupon;

public class RestaurantCouponTxtAdapter extends BaseQuickAdapter<RestaurantCoupon, BaseViewHolder> {
    public RestaurantCouponTxtAdapter() {
        super(R.layout.item_restaurant_coupon_txt);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RestaurantCoupon coupon) {
        holder.setText(R.id.tv_coupon_title, coupon.getTitle());
        // Type 2 shows the price with "折", so price 8 gives "8折", and hides tv_coupon_money. Any
        // other type shows the threshold price with "￥" and the amount taken off, so begin 50 and
        // price 10 give "￥50" and "减¥10", labelled "满".
        if (coupon.getType() == 2) {
            holder.setText(R.id.tv_coupon_start, coupon.getCouponPrice() + "折").setGone(R.id.tv_coupon_money, true).setText(R.id.tv_coupon_type, "折");
        } else {
            holder.setText(R.id.tv_coupon_start, "￥" + coupon.getPriceBegin()).setGone(R.id.tv_coupon_money, false).setText(R.id.tv_coupon_money, "减¥" + coupon.getCouponPrice()).setText(R.id.tv_coupon_type, "满");
        }
    }
}
