/*
 * Binds tutor-store goods into search-style rows with a rounded thumbnail, name, price and
 * member-subsidy text. Rank badges are added when the owner has set the tab type to "recom"
 * through setTabType.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.TutorStoreData;

import org.jetbrains.annotations.NotNull;

import app.util.TextHelper;

import image.RoundedCornersTransform;

public class TutorGoodsAdapter extends BaseQuickAdapter<TutorStoreData.TutorGoodsBean, BaseViewHolder> {
    private final Context context;
    /**
     * Null until setTabType is called; the check is written as "recom".equals(tabType), so null
     * just means no badges.
     */
    private String tabType;

    public TutorGoodsAdapter(Context context) {
        super(R.layout.item_rv_search_goods);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TutorStoreData.TutorGoodsBean item) {
        // A new transform per bind, with 5 dp converted by Hyphenate's DensityUtil and all corners
        // rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DensityUtil.dip2px(context, 5));
        transform.setRoundedCorners(true, true, true, true);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into((ImageView) helper.getView(R.id.iv_goods_thumbnail));
        TextView name = helper.getView(R.id.tv_goods_name);
        name.setText(item.getGoods_name());
        helper.setText(R.id.tv_item_search_goods_price, TextHelper.buildPriceSpan(context, item.getPrice(), 10, 16));
        helper.setText(R.id.tv_goods_money, String.format("会员补贴:%s元", item.getRare_user_money()));

        // Rank badges for the top entries of the recommended tab
        ImageView badge = helper.getView(R.id.iv_item_search_goods_status);
        // Cleared on every bind, and any pending badge load cancelled, so a recycled row that
        // showed a badge does not keep it at a position that should have none.
        Glide.with(context).clear(badge);
        badge.setImageDrawable(null);
        if ("recom".equals(tabType)) {
            // Positions 0 and 1 get badges one and two, and positions 2 and 3 both get badge
            // three. Other positions and other tabs leave the badge view empty.
            if (getItemPosition(item) == 0) {
                // getItemPosition looks the item up in the data list, so the badge follows the
                // item's index in the data, not its layout position.
                Glide.with(context).load(R.mipmap.number_one).into((ImageView) helper.getView(R.id.iv_item_search_goods_status));
            } else if (getItemPosition(item) == 1) {
                Glide.with(context).load(R.mipmap.number_two).into((ImageView) helper.getView(R.id.iv_item_search_goods_status));
            } else if (getItemPosition(item) == 2 || getItemPosition(item) == 3) {
                Glide.with(context).load(R.mipmap.number_three).into((ImageView) helper.getView(R.id.iv_item_search_goods_status));
            }
        }
    }

    public void setTabType(String type) {
        // Only stores the value; rows already bound keep their badges until the owner triggers a
        // rebind.
        tabType = type;
    }

}
