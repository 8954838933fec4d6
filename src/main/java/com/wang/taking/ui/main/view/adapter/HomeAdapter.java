/*
 * Binds home-page goods into two-column grid cards and adds load-more support through
 * LoadMoreModule. Each card shows a top-rounded thumbnail, name, price and optional subsidy line.
 * The side margins depend on the item's index in the data, and the corner transform is built
 * lazily from the adapter's own context.
 */
package com.wang.taking.ui.main.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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

public class HomeAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Built on the first bind by getCornerTransform and reused after that.
     */
    private RoundedCornersTransform cornerTransform;

    public HomeAdapter() {
        super(R.layout.item_rv_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getView(R.id.cv_item_rv_home).getLayoutParams();
        // Two-column grid: wider outer margin on the side facing the screen edge
        if (getItemPosition(item) % 2 == 0) {
            params.setMargins(dpToPx(10), dpToPx(5), dpToPx(5), dpToPx(5));
        } else {
            params.setMargins(dpToPx(5), dpToPx(5), dpToPx(10), dpToPx(5));
        }
        helper.getView(R.id.cv_item_rv_home).setLayoutParams(params);
        Glide.with(getContext()).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getThumbnail()).apply(RequestOptions.bitmapTransform(getCornerTransform())).into((ImageView) helper.getView(R.id.iv_item_rv_home_thumbnail));
        if (item.getIs_deposit().equals("1")) {
            TextHelper.setTextWithIcon((TextView) helper.getView(R.id.tv_item_rv_home_name), item.getGoods_name(), R.mipmap.icon_deposit);
        } else {
            helper.setText(R.id.tv_item_rv_home_name, item.getGoods_name());
        }
        helper.setText(R.id.tv_item_rv_home_price, TextHelper.buildPriceSpan(getContext(), item.getPrice(), 10, 16));
        helper.setGone(R.id.tv_item_rv_home_remain, TextUtils.isEmpty(item.getRare_user_money()));
        helper.setText(R.id.tv_item_rv_home_remain,String.format("会员补贴:%s元", item.getRare_user_money()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Returns a BaseLoadMoreModule bound to this adapter, which gives it the library's
        // load-more behaviour.
        return new BaseLoadMoreModule(adapter);
    }

    private int dpToPx(int dp) {
        // Converts with Hyphenate's DensityUtil rather than the app's DensityUtils.
        return DensityUtil.dip2px(getContext(), dp);
    }

    private RoundedCornersTransform getCornerTransform() {
        // Created on the first call, which comes from convert, so getContext() is read during
        // binding; radius of 5 dp with the first two corner flags set.
        if (cornerTransform == null) {
            cornerTransform = new RoundedCornersTransform(getContext(), dpToPx(5));
            cornerTransform.setRoundedCorners(true, true, false, false);
        }
        return cornerTransform;
    }
}
