/*
 * Lists the dishes of a checkout, each with the image and price from its product message, its name
 * and its quantity. A refunded dish gets a red marker, and the plus and minus buttons show only
 * while the adapter is editable.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.utils.ColorSpanUtils;
import com.wang.taking.utils.ImageLoader;

public class RestaurantDishesCheckoutAdapter extends BaseQuickAdapter<Dishes, BaseViewHolder> {
    /**
     * True unless the one-argument constructor was passed false; there is no setter, so it stays
     * fixed after construction.
     */
    private boolean editable = true;

    public RestaurantDishesCheckoutAdapter() {
        super(R.layout.item_menu_checkout);
    }

    public RestaurantDishesCheckoutAdapter(boolean editable) {
        super(R.layout.item_menu_checkout);
        this.editable = editable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Dishes dishes) {
        ImageLoader.loadRoundImage(getContext(), dishes.getProductMsg().getImage(), 8, holder.getView(R.id.img));

        // Status 2 adds "(已退)" to the name, and ColorSpanUtils.highlight colours that suffix
        // "#C61F20"; other statuses show the plain name. The image and price are read from
        // getProductMsg, so it must not be null.
        holder.setText(R.id.tv_name, ColorSpanUtils.highlight(dishes.getStoreName() + (dishes.getStatus() == 2 ? "(已退)" : ""), "(已退)", "#C61F20")).setText(R.id.tv_price, "￥ " + dishes.getProductMsg().getPrice()).setText(R.id.tv_num, String.valueOf(dishes.getNum()));
        holder.setGone(R.id.tv_subtract, !editable).setGone(R.id.tv_add, !editable);
    }

}
