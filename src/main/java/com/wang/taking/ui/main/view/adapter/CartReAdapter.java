/*
 * Binds goods into two-column grid cards with a thumbnail, a name (with an icon for deposit
 * goods), a price and an optional member-subsidy line. A single corner transform is built in the
 * constructor and reused for every row.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import app.util.TextHelper;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class CartReAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private final Context context;
    private final RoundedCornersTransform cornerTransform;

    public CartReAdapter(Context context) {
        super(R.layout.item_rv_home);
        this.context = context;
        // Radius of 5 dp, with only the first two corner flags set.
        cornerTransform = new RoundedCornersTransform(context, dpToPx(5));
        cornerTransform.setRoundedCorners(true, true, false, false);
    }

    private int dpToPx(int dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The cast requires the card's parent to be laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getView(R.id.cv_item_rv_home).getLayoutParams();
        // Two-column grid: odd positions sit in the right column
        if (helper.getLayoutPosition() % 2 == 1) {
            // Example: layout position 3 is odd, so the margins are 0, 5, 5, 5 dp (left, top,
            // right, bottom); position 2 gets 5, 5, 0, 5.
            params.setMargins(0, dpToPx(5), dpToPx(5), dpToPx(5));
        } else {
            params.setMargins(dpToPx(5), dpToPx(5), 0, dpToPx(5));
        }
        helper.getView(R.id.cv_item_rv_home).setLayoutParams(params);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform)).into((ImageView) helper.getView(R.id.iv_item_rv_home_thumbnail));
        // getIs_deposit must not return null here; only "1" adds the deposit icon beside the name.
        if (item.getIs_deposit().equals("1")) {
            TextHelper.setTextWithIcon((TextView) helper.getView(R.id.tv_item_rv_home_name), item.getGoods_name(), R.mipmap.icon_deposit);
        } else {
            helper.setText(R.id.tv_item_rv_home_name, item.getGoods_name());
        }
        helper.setText(R.id.tv_item_rv_home_price, TextHelper.buildPriceSpan(context, item.getPrice(), 10, 16));
        // The subsidy line is hidden when its value is null or empty and shown again otherwise,
        // which matters for recycled rows.
        helper.setGone(R.id.tv_item_rv_home_remain, TextUtils.isEmpty(item.getRare_user_money()));
        helper.setText(R.id.tv_item_rv_home_remain, String.format("会员补贴:%s元", item.getRare_user_money()));
    }
}
