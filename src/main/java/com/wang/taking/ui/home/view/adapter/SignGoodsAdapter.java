/*
 * Binds recommended goods cards: a rounded thumbnail, the name, an HTML-styled current price, a
 * struck-through market price, a colored state badge and an optional member-subsidy line. All data
 * comes from the item, and no click ids are registered here.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.BaseSignInfo;

import app.util.TextHelper;

import image.RoundedCornersTransform;

public class SignGoodsAdapter extends BaseQuickAdapter<BaseSignInfo.RecommendGoodsInfo, BaseViewHolder> {

    private final Context context;

    public SignGoodsAdapter(Context context) {
        super(R.layout.adapter_home_sign_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseSignInfo.RecommendGoodsInfo item) {
        // A new transform is built on each bind. The 3dp radius is converted to pixels, and all
        // four corners are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DensityUtil.dip2px(context, 3));
        transform.setCorners(true, true, true, true);
        // The thumbnail is a relative path, appended directly to the image host prefix.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.name_tv, item.getGoods_name());
        // A price of 19.9 renders "现价¥" in small text followed by a large "19.9".
        String str = "<small>现价¥</small><big>" + item.getPrice() + "</big>";
        TextHelper.setHtmlText(holder.getView(R.id.price_tv), str);
        holder.setText(R.id.original_price_tv, "原价¥" + item.getMarket_price());
        TextView originalPriceText = holder.getView(R.id.original_price_tv);
        // OR-ing keeps the paint's existing flags and adds strikethrough. Setting the flag again
        // on a recycled view has no further effect.
        originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The cast requires state_ll's background to be a GradientDrawable. Recoloring it changes
        // that drawable in place.
        GradientDrawable ll = (GradientDrawable) holder.getView(R.id.state_ll).getBackground();
        ll.setColor(Color.parseColor("#FC4A3E"));
        // A null or empty subsidy hides the line. Otherwise it reads, for example, "会员补贴:5元".
        holder.setGone(R.id.reward_tv, TextUtils.isEmpty(item.getRare_user_money()));
        holder.setText(R.id.reward_tv, String.format("会员补贴:%s元", item.getRare_user_money()));
    }
}
