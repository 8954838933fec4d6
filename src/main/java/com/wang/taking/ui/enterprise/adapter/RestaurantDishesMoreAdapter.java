/*
 * Fills a dish row for menu picking with an image, name, price, a more link, a like icon, a
 * sold-out mark and an add button. The more link shows only when the product message has content,
 * the like icon picks its image from the collect flag, and the add button follows the adapter-wide
 * addHidden flag.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.utils.ImageLoader;

public class RestaurantDishesMoreAdapter extends BaseQuickAdapter<Dishes, BaseViewHolder> {
    //是否隐藏加入按钮
    private boolean addHidden;

    public RestaurantDishesMoreAdapter() {
        super(R.layout.item_pick_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Dishes dishes) {
        ImageLoader.loadRoundImage(getContext(), dishes.getImage(), 8, holder.getView(R.id.img));
        holder.setText(R.id.tv_name, dishes.getStoreName())
                .setText(R.id.tv_price, "￥ " + dishes.getPrice());
        Dishes.ProductMsgDTO product = dishes.getProductMsg();
        // tv_more is gone only when content and content2 are both empty or null, so a dish with
        // only content2 still shows it.
        holder.setGone(R.id.tv_more, TextUtils.isEmpty(product.getContent()) && TextUtils.isEmpty(product.getContent2()));
        TextView tvLike = holder.getView(R.id.tv_like);
        // isCollect 0 gives the plain icon and any other value gives the selected one, drawn above
        // the text.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(0, dishes.getIsCollect() == 0 ? R.mipmap.icon_collection2 : R.mipmap.icon_collection2_select, 0, 0);
        // The sold-out mark shows only when isSell is 0; otherwise it is made invisible but keeps
        // its space.
        holder.setVisible(R.id.tv_sell_out, dishes.getIsSell() == 0);

        holder.findView(R.id.img_add).setVisibility(addHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Redraws every row, because addHidden is only read when a row is bound.
     */
    public void setAddHidden(boolean addHidden) {
        this.addHidden = addHidden;
        notifyDataSetChanged();
    }
}
