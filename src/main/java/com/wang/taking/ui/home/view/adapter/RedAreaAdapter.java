/*
 * Binds red-packet area goods into a grid with load-more support. Each cell gets even/odd margins,
 * a thumbnail with two rounded corners, a title, a price span built by TextHelper, a subsidy line
 * that is hidden when the subsidy is empty, and the red-packet deduction text. The constructor
 * takes no Context. Every context-dependent value, including the shared transform, is therefore
 * taken from getContext() at bind time.
 */
package com.wang.taking.ui.home.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import app.util.TextHelper;

import image.RoundedCornersTransform;

/**
 * 红包专区 adapter
 */
public class RedAreaAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Stays null until the first thumbnail loads, then is reused for every row.
     */
    private RoundedCornersTransform roundCornerTransform;

    public RedAreaAdapter() {
        super(R.layout.item_red_area);
    }

    private int dipToPx(int dip) {
        return DensityUtil.dip2px(getContext(), dip);
    }

    /**
     * The first call builds a 5 dp transform with only the first two corner flags enabled; later
     * calls return that same instance.
     */
    private RoundedCornersTransform getRoundCornerTransform() {
        if (roundCornerTransform == null) {
            roundCornerTransform = new RoundedCornersTransform(getContext(), dipToPx(5));
            roundCornerTransform.setCorners(true, true, false, false);
        }
        return roundCornerTransform;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // The cast requires a GridLayoutManager on the list, just as in the boutique grid.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.getView(R.id.cons_root)
                .getLayoutParams();
        // Position 0 gets 10 dp left and 5 dp right, and position 1 gets the mirror image. In two
        // columns this gives 10 dp outer edges and a 10 dp gap between columns.
        if (getItemPosition(item) % 2 == 0) {
            params.setMargins(dipToPx(10), dipToPx(5), dipToPx(5), dipToPx(5));
        } else {
            params.setMargins(dipToPx(5), dipToPx(5), dipToPx(10), dipToPx(5));
        }
        holder.getView(R.id.cons_root).setLayoutParams(params);

        Glide.with(getContext())
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail())
                .apply(RequestOptions.bitmapTransform(getRoundCornerTransform()))
                .into((ImageView) holder.getView(R.id.iv_goods_cover));

        // The subsidy view is hidden when the amount is null or empty, but its text is still set.
        // For "3", the text reads "会员补贴:3元".
        holder.setText(R.id.tv_goods_title, item.getGoods_name())
                .setText(R.id.tv_goods_price, TextHelper.buildPriceSpan(getContext(), item.getPrice(),10,16))
                .setGone(R.id.tv_subsidy, TextUtils.isEmpty(item.getRare_user_money()))
                .setText(R.id.tv_subsidy, String.format("会员补贴:%s元", item.getRare_user_money()))
                .setText(R.id.tv_red_pac, String.format("红包可抵:%s元", item.getUse_red_money()));
    }
}
