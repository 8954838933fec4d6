package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantTaste;

/**
 * Shows one taste per row, using only its service name as the label.
 */
public class RestaurantTasteAdapter extends BaseQuickAdapter<RestaurantTaste, BaseViewHolder> {
    public RestaurantTasteAdapter() {
        super(R.layout.item_restaurant_label_active);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RestaurantTaste item) {
        helper.setText(R.id.tv_taste, item.getServiceName());
    }
}
