/*
 * Binds one row per dish of a meal coupon's detail, showing the dish name and its price after a
 * yuan label.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookCouponMealDetail;

public class CookDishTitleAdapter extends BaseQuickAdapter<CookCouponMealDetail.DishesListDTO, BaseViewHolder> {
    public CookDishTitleAdapter() {
        super(R.layout.item_dish_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookCouponMealDetail.DishesListDTO item) {
        // The price is appended to the ¥： label as is, with no formatting or rounding.
        helper.setText(R.id.tv_title, item.getStoreName())
                .setText(R.id.tv_price, "¥：" + item.getPrice());
    }
}
