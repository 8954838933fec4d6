/*
 * Binds CouponInfo rows into item_coupon2 for one fixed state, "used", "unuse" or "invalid". For
 * that state it picks a horizontal WaveView shade, a status stamp and whether the open and look
 * buttons show. It then fills the tag, price, code and validity range. Both buttons are
 * child-click views, so their taps are handled by the host's child-click listener rather than
 * here.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.view.WaveView;

import java.util.List;

public class CouponVipAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {

    private final Context context;
    private final String state;

    public CouponVipAdapter(Context context, List<CouponInfo> data, String state) {
        super(R.layout.item_coupon2, data);
        this.context = context;
        this.state = state;
        addChildClickViewIds(R.id.tv_open, R.id.tv_look);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        // 136dp in pixels, used as the x end of a horizontal shade (y stays 0), unlike the
        // vertical shade of item_coupon.
        int px = DensityUtils.dpToPx(context, 136.0F);
        LinearGradient localLinearGradient;
        // There is no "get" branch here, so building this adapter with "get" or any other unknown
        // state throws on the first bind.
        switch (state) {
            case "used":
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_open).setVisibility(View.GONE);
                helper.getView(R.id.tv_look).setVisibility(View.GONE);
                // Same grey at both stops, so the shade is solid grey.
                localLinearGradient = new LinearGradient(0.0F, 0.0F, px, 0.0F, new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                Glide.with(context).load(R.mipmap.icon_coupons_used).into((ImageView) helper.getView(R.id.iv_status));
                break;
            case "unuse":
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_open).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_look).setVisibility(View.VISIBLE);
                // Light blue to deeper blue, reaching the second colour at 70% of the width and
                // clamped after it.
                localLinearGradient = new LinearGradient(0.0F, 0.0F, px, 0.0F, new int[]{Color.parseColor("#98DFFB"), Color.parseColor("#65B3FE")}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                break;
            case "invalid":
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_open).setVisibility(View.GONE);
                helper.getView(R.id.tv_look).setVisibility(View.GONE);
                localLinearGradient = new LinearGradient(0.0F, 0.0F, px, 0.0F, new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                Glide.with(context).load(R.mipmap.icon_coupons_invalid).into((ImageView) helper.getView(R.id.iv_status));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + state);
        }
        ((WaveView) helper.getView(R.id.av_y)).setShade(localLinearGradient);
        helper.setText(R.id.tv_tag, item.getTag());
        // Example: money "50" becomes "¥50", with the sign at 16dp and the digits at 30dp.
        SpannableString spannableString = new SpannableString("¥" + item.getMoney());
        spannableString.setSpan
                (new AbsoluteSizeSpan(16, true), 0, 1, 33);
        spannableString.setSpan(new AbsoluteSizeSpan(30, true), 1, spannableString.length(), 33);
        helper.setText(R.id.tv_price, spannableString);
        // The code is shown after a fixed label prefix.
        helper.setText(R.id.tv_code, "编码:" + item.getCode());
        helper.setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time());
    }

}
