/*
 * Shows one service label per row by writing the RestaurantLabel's service name into tv_label;
 * RestaurantAdapter uses it for the horizontal label strip in each restaurant card.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantLabel;

public class RestaurantLabelAdapter extends BaseQuickAdapter<RestaurantLabel, BaseViewHolder> {
    public RestaurantLabelAdapter() {
        super(R.layout.item_restaurant_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RestaurantLabel restaurantLabel) {
        holder.setText(R.id.tv_label, restaurantLabel.getServiceName());
    }
}
