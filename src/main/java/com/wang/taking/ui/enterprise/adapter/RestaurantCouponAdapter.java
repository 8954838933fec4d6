/*
 * Shows a RestaurantCoupon with its title, validity range and price, and hides tv_go when getGet
 * returns 1. The unit beside the price follows the coupon type: "¥" for type 1 and "折" for type 2.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantCoupon;

public class RestaurantCouponAdapter extends BaseQuickAdapter<RestaurantCoupon, BaseViewHolder> {
    public RestaurantCouponAdapter() {
        super(R.layout.item_restaurant_coupon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RestaurantCoupon coupon) {
        // Validity text is the start and end use times joined by "-".
        holder.setText(R.id.tv_title, coupon.getTitle()).setGone(R.id.tv_go, coupon.getGet() == 1).setText(R.id.tv_time, coupon.getUseStartTime() + "-" + coupon.getUseEndTime());
        // Any type other than 1 or 2 sets neither tv_price nor tv_money_desc on this bind.
        if (coupon.getType() == 1) {
            //1满减 2折扣
            holder.setText(R.id.tv_price, coupon.getCouponPrice()).setText(R.id.tv_money_desc, "¥");
        } else if (coupon.getType() == 2) {
            //1满减 2折扣
            holder.setText(R.id.tv_money_desc, "折").setText(R.id.tv_price, coupon.getCouponPrice());
        }
    }
}
