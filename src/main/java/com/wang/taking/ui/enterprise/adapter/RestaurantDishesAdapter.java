/*
 * Shows each dish of a restaurant menu as its store name and a rounded image loaded through
 * ImageLoader from the dish's own image, with no price or count.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.utils.ImageLoader;

public class RestaurantDishesAdapter extends BaseQuickAdapter<Dishes, BaseViewHolder> {
    public RestaurantDishesAdapter() {
        super(R.layout.item_restaurant_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Dishes dishes) {
        holder.setText(R.id.tv_name, dishes.getStoreName());
        ImageLoader.loadRoundImage(getContext(), dishes.getImage(), 8, holder.getView(R.id.img));
    }
}
