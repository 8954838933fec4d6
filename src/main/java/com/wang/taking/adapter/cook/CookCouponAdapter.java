package com.wang.taking.adapter.cook;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookCoupon;

import java.util.Date;

/**
 * Coupon list with two layouts chosen by item type: 1 is money-off and 2 is discount.
 */
public class CookCouponAdapter extends BaseMultiItemQuickAdapter<CookCoupon, BaseViewHolder> {
    private static final int TYPE_MONEY_OFF = 1;
    private static final int TYPE_DISCOUNT = 2;
    private CouponSwitchListener switchListener;
    private boolean switchVisible = false;

    public CookCouponAdapter() {
        addItemType(TYPE_MONEY_OFF, R.layout.item_cook_coupon_money_off);
        addItemType(TYPE_DISCOUNT, R.layout.item_cook_coupon_discount);
    }

    /**
     * Position is looked up when the switch changes, not at bind time, so it follows list changes
     * made after binding. The coupon keeps the state picked, so a later bind shows it.
     */
    private void onSwitchChanged(CookCoupon cookCoupon, CompoundButton buttonView, boolean isChecked) {
        cookCoupon.setStatus(isChecked ? 1 : 0);
        if (null != switchListener) {
            switchListener.onItemChecked(buttonView, isChecked, getItemPosition(cookCoupon));
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookCoupon item) {
        // days from now until the coupon expires
        long between = TimeUtils.getTimeSpan(TimeUtils.string2Date(item.getUseEndTime()), new Date(),
                TimeConstants.DAY);

        // The span is the end time minus now, in whole days.
        helper.setText(R.id.tv_num, item.getCouponPrice())
                .setText(R.id.tv_desc, item.getTitle())
                .setBackgroundResource(R.id.layout_top, R.mipmap.bg_coupon_top)
                .setText(R.id.tv_time, "有效期至 " + item.getUseEndTime());
        // Negative means the end time has passed. The division truncates toward zero, so a coupon
        // expired less than a day ago still gives 0.
        helper.setGone(R.id.tv_use, between < 0);
        if (between >= 0) {
            helper.setText(R.id.tv_time_status, between + "天后过期");
        } else {
            helper.setText(R.id.tv_time_status, "已失效").
                    setBackgroundResource(R.id.layout_top, R.mipmap.bg_coupon_top_inactive);
        }
        // This runs after the expiry check, so tv_use stays hidden for expired coupons as well as
        // when switchVisible is false.
        helper.setGone(R.id.tv_use, between < 0 || !switchVisible);
        helper.setGone(R.id.switch_compat, switchVisible);
        SwitchCompat switchCompat = helper.getView(R.id.switch_compat);
        // The listener is replaced on every bind so a recycled switch reports the current item. It
        // is cleared while the checked state is set from the coupon's status (1 is enabled).
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(Integer.valueOf(1).equals(item.getStatus()));
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(item, buttonView, isChecked));
        // Item types other than 1 and 2 keep the recycled tv_title.
        if (item.getItemType() == TYPE_MONEY_OFF) {
            helper.setText(R.id.tv_title, "满" + item.getPriceBegin() + "立减");
        } else if (item.getItemType() == TYPE_DISCOUNT) {
            helper.setText(R.id.tv_title, "立享" + item.getCouponPrice() + "折");
        }
    }

    public void setSwitchListener(CouponSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Affects only rows bound afterwards. The caller must refresh the list to apply it.
     */
    public void setSwitchVisible(boolean switchVisible) {
        this.switchVisible = switchVisible;
    }

    public interface CouponSwitchListener {
        void onItemChecked(CompoundButton buttonView, boolean checked, int position);
    }
}
