/*
 * Shows each coupon of a sign-in gift as a "¥amount" label and a "spend at least cond yuan"
 * condition. The constructor is protected, so only this package or subclasses can create it.
 */
package com.wang.taking.ui.home.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.SignGiftInfo;

public class SignCouponAdapter extends BaseQuickAdapter<SignGiftInfo.SignGift.CouponBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, SignGiftInfo.SignGift.CouponBean item) {
        holder.setText(R.id.amount_tv, "¥" + item.getCoupon_amount());
        holder.setText(R.id.condition_tv, "满" + item.getCond() + "元可用");
    }

    protected SignCouponAdapter() {
        super(0);
    }
}
