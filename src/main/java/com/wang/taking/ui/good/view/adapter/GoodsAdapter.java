/*
 * Binds GoodsBean items into a two-column product grid: a thumbnail with rounded corners, the
 * name, a price span, and a member subsidy label shown only when that amount is present.
 */
package com.wang.taking.ui.good.view.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import org.jetbrains.annotations.NotNull;

import app.util.TextHelper;

import image.RoundedCornersTransform;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private final Context context;

    /**
     * One transform is built per adapter and reused for every thumbnail, with a 5dp radius and the
     * corner flags (true, true, false, false).
     */
    private final RoundedCornersTransform cornerTransform ;

    public GoodsAdapter(Context context) {
        super(R.layout.good_rv_item);
        this.context = context;
        cornerTransform = new RoundedCornersTransform(context, dipToPx(5));
        cornerTransform.setCorners(true, true, false, false);

    }

    private int dipToPx(int dp) {
        return DensityUtil.dip2px(context, dp);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsBean item) {

        // The cast requires the list to use a GridLayoutManager. Even positions get 5dp left and
        // 10dp right margins, odd positions 10dp left and 5dp right, e.g. position 3 gets 10dp on
        // the left.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getView(R.id.good_item).getLayoutParams();
        if (helper.getLayoutPosition() % 2 == 0) {
            params.setMargins(dipToPx(5), dipToPx(5), dipToPx(10), dipToPx(5));
        } else {
            params.setMargins(dipToPx(10), dipToPx(5), dipToPx(5), dipToPx(5));
        }
        helper.getView(R.id.good_item).setLayoutParams(params);

        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + item.getThumbnail())
                .apply(bitmapTransform(cornerTransform)).into((ImageView) helper.getView(R.id.iv_good));

        helper.setText(R.id.tv_good_name, item.getGoods_name());
        helper.setText(R.id.tv_good_price, TextHelper.buildPriceSpan(context, item.getPrice(), 10, 16));
        // The label is hidden when rare_user_money is null or empty; otherwise it shows that
        // amount inside the subsidy text.
        helper.setGone(R.id.coupon_price, TextUtils.isEmpty(item.getRare_user_money()));
        helper.setText(R.id.coupon_price, String.format("会员补贴:%s元", item.getRare_user_money()));
    }

}
