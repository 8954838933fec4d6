/*
 * Fills the cells for group-buy goods through BaseQuickAdapter, which inflates
 * pt_goods_item_layout and calls convert for each item. Each cell gets a thumbnail with a
 * rounded-corner transform, a price in two text sizes, a struck-through original price and a
 * member subsidy line. Each cell is sized so that three of them plus 50dp fit the given width.
 */
package com.wang.taking.adapter;

import image.RoundedCornersTransform;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.utils.DensityUtils;

import java.util.List;

/**
 * 拼团商品
 */

public class PtAdapter extends BaseQuickAdapter<BannerAndMsg.PTGoods, BaseViewHolder> {

    private final Context context;
    /**
     * Total width in pixels shared by three cells; fixed for the adapter's life.
     */
    private final int width;

    public PtAdapter(Context context, int width, List<BannerAndMsg.PTGoods> data) {
        super(R.layout.pt_goods_item_layout, data);
        this.context = context;
        this.width = width;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannerAndMsg.PTGoods item) {

        RoundedCornersTransform bt = new RoundedCornersTransform(context, 10.0F);
        bt.setCorners(true, true, false, false);

        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail())
                .apply(RequestOptions.bitmapTransform(bt))
                .into((ImageView) helper.getView(R.id.img));

        // For a spell price of 39.9 the text is ¥39.9: the span 0..1 covers only the ¥ sign at
        // 10sp, and 1..length covers the digits at 16sp.
        SpannableString spannableString = new SpannableString(String.format("¥%s", item.getSpell_price()));
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 10.0F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 16.0F)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tvPrice, spannableString);

        TextView tvOriPrice = helper.getView(R.id.tvOriPrice);
        tvOriPrice.setText(String.format("¥%s", item.getPrice()));
        // OR-ing adds the strike line while keeping the view's other paint flags.
        tvOriPrice.setPaintFlags(tvOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tvSubsidy, String.format("会员补贴：%s元", item.getRare_user_money()));


        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.parent).getLayoutParams();
        int c = DensityUtils.dpToPx(context, 50.0F);
        // Each cell takes a third of what is left after 50dp; for a width of 1080 px and c of 150
        // px that is 930 / 3 = 310 px, with integer division dropping any remainder.
        layoutParams.width = (width - c) / 3;
        helper.getView(R.id.parent).requestLayout();

        ViewGroup.LayoutParams layoutParams0 = helper.getView(R.id.img).getLayoutParams();
        // The image is made square, with the same side as the cell's width.
        layoutParams0.width = (width - c) / 3;
        layoutParams0.height = (width - c) / 3;
        helper.getView(R.id.img).requestLayout();
    }

}
