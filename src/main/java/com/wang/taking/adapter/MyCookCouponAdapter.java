/*
 * Shows the user's cook coupons with an expiry countdown and a state. Each bind works out the
 * whole days left until end_time, then picks one of three looks. An unused, still-valid coupon
 * shows the countdown and a use button. An unused coupon past its end shows as expired in grey.
 * Any status other than "0" shows as used in grey. The title line is built from coupon_type.
 */
package com.wang.taking.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.MyCookCouponEntity;

import java.util.Date;

public class MyCookCouponAdapter extends BaseQuickAdapter<MyCookCouponEntity, BaseViewHolder> {
    public MyCookCouponAdapter() {
        super(R.layout.item_cook_coupon_money_off);
        addChildClickViewIds(R.id.tvUse);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyCookCouponEntity myCouponEntity) {
        //过期时间
        Date validDate = TimeUtils.string2Date(myCouponEntity.getEnd_time());
        // End time minus now, counted in whole days of 86,400,000 ms: an end time 3 days and 5
        // hours away gives 3, and one 2 days past gives -2.
        long between = TimeUtils.getTimeSpan(validDate, new Date(), 60 * 60 * 24 * 1000);
        //优惠券状态
        String couponStatus = myCouponEntity.getStatus();

        // The active top background is set on every bind, so a holder recycled from an expired or
        // used coupon is reset before the branches below override it.
        baseViewHolder.setText(R.id.tv_num, myCouponEntity.getCoupon_price())
                .setText(R.id.tv_desc, myCouponEntity.getCoupon_title())
                .setBackgroundResource(R.id.layout_top, R.mipmap.bg_coupon_top)
                .setText(R.id.tv_time, "有效期至 " + myCouponEntity.getEnd_time());

        // 过期或已使用后隐藏使用按钮
        baseViewHolder.setGone(R.id.tvUse, between < 0 || !couponStatus.equals("0"));

        //未使用
        if (couponStatus.equals("0")) {
            if (between >= 0) {
                baseViewHolder.setText(R.id.tv_time_status, between + "天后过期")
                        .setTextColor(R.id.tv_time_status, Color.parseColor("#EF6E2B"));
            } else {
                //已失效
                baseViewHolder.setText(R.id.tv_time_status, "已失效")
                        .setTextColor(R.id.tv_time_status, Color.parseColor("#A8A8A8"))
                        .setBackgroundResource(R.id.tv_time_status, R.mipmap.ic_coupon_top_right_gray)
                        .setBackgroundResource(R.id.layout_top, R.mipmap.bg_coupon_top_inactive);
            }
        } else {
            //已使用
            baseViewHolder.setText(R.id.tv_time_status, "已使用")
                    .setTextColor(R.id.tv_time_status, Color.parseColor("#A8A8A8"))
                    .setBackgroundResource(R.id.tv_time_status, R.mipmap.ic_coupon_top_right_gray)
                    .setBackgroundResource(R.id.layout_top, R.mipmap.bg_coupon_top_inactive);
        }
        // The switch in this layout is always hidden for these rows.
        baseViewHolder.setGone(R.id.switch_compat, true);
        // Type 1 titles the coupon by its minimum spend and type 2 by its discount; for any other
        // type tv_title is left untouched.
        if (Integer.parseInt(myCouponEntity.getCoupon_type()) == 1) {
            baseViewHolder.setText(R.id.tv_title, "满" + myCouponEntity.getUse_min_price() + "立减");
        } else if (Integer.parseInt(myCouponEntity.getCoupon_type()) == 2) {
            baseViewHolder.setText(R.id.tv_title, "立享" + myCouponEntity.getCoupon_price() + "折");
        }
    }
}
