/*
 * Lists cart entries that can no longer be bought, each with a name, a thumbnail and a status line
 * saying whether the goods were deleted or taken off the shelf. One all-corner transform with a 3
 * dp radius is built in the constructor and shared by every row.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.ShoppingCart;

import org.jetbrains.annotations.NotNull;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class InvalidAdapter extends BaseQuickAdapter<ShoppingCart.CartItem, BaseViewHolder> {
    private final RoundedCornersTransform cornerTransform;
    private final Context context;

    public InvalidAdapter(Context context) {
        super(R.layout.item_rv_valid);
        this.context = context;
        cornerTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 3));
        cornerTransform.setRoundedCorners(true, true, true, true);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShoppingCart.CartItem item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // Status "2" means the goods were deleted, otherwise they were taken off the shelf
        helper.setText(R.id.tv_item_cart_invalid_remain, item.getStatus().equals("2") ? "宝贝已删除" : "宝贝已下架");
        // The thumbnail URL is the InterfaceManager.imageHost prefix followed by the item's
        // thumbnail path.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform)).into((ImageView) helper.getView(R.id.iv_item_cart_invalid_thumbnail));
    }
}
