/*
 * Lists coupons for picking one on a cook order. Each row shows the title, the expiry and the
 * amount, and a yellow check marks the row at selectedPosition. setSelectedPosition moves the mark
 * and redraws every row.
 */
package com.wang.taking.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.CookCouponEntity;

public class ChoiceCookOrderCouponAdapter extends BaseQuickAdapter<CookCouponEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the first coupon shows as chosen until setSelectedPosition is called.
     */
    private int selectedPosition;

    public ChoiceCookOrderCouponAdapter() {
        super(R.layout.item_cook_coupon_choice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CookCouponEntity myCouponEntity) {
        baseViewHolder.setText(R.id.tv_title, myCouponEntity.getCoupon_title())
                .setText(R.id.tv_time, "有效期至：" + myCouponEntity.getEnd_time());
        // The position is found by looking the entity up in the data, so the check follows the
        // item, not the recycled holder.
        int currentPosition = getItemPosition(myCouponEntity);
        ImageView imgStatus = baseViewHolder.getView(R.id.imgSelectStatus);
        if (currentPosition == selectedPosition) {
            imgStatus.setImageResource(R.mipmap.img_select_yellow);
        } else {
            imgStatus.setImageResource(R.mipmap.img_unselect_yellow);
        }

        // Type "1" shows the price with a yuan sign; any other type shows it as a discount with
        // the 折 label.
        if (myCouponEntity.getCoupon_type().equals("1")) {
            baseViewHolder.setText(R.id.tv_price, myCouponEntity.getCoupon_price())
                    .setText(R.id.tv_money_desc, "¥");
        } else {
            baseViewHolder.setText(R.id.tv_money_desc, "折")
                    .setText(R.id.tv_price, myCouponEntity.getCoupon_price());
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows, since both the previously selected row and the new one change.
        notifyDataSetChanged();
    }
}
