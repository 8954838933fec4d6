/*
 * Binds CouponInfo rows into the item_coupon layout, and one state string fixed at construction
 * decides the styling of every row. convert first picks the status stamp, button visibility, badge
 * and text colours and a WaveView gradient for that state. It then fills the shared fields: a
 * Glide-loaded icon, a mixed-size amount, the condition, the type badge, an indented title and the
 * validity range. In the "unuse" state the open button calls openTarget, which chooses a screen
 * from the coupon type prefix.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.view.WaveView;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    private final Context context;
    /**
     * Expected to be "used", "unuse", "get" or "invalid"; any other value makes the first convert
     * call throw IllegalStateException. The value never changes, so every row of one adapter takes
     * the same branch.
     */
    private final String state;
    // Layout text colours of tv_title and tv_time, taken from the first freshly inflated holder.
    private ColorStateList defaultTitleColors;
    private ColorStateList defaultTimeColors;

    public CouponAdapter(Context context, List<CouponInfo> couponInfos, String state) {
        super(R.layout.item_coupon, couponInfos);
        this.context = context;
        this.state = state;
        // tv_open taps are also reported to the adapter's child-click listener; in the "get" state
        // this is their only route, since convert attaches no direct listener there.
        addChildClickViewIds(R.id.tv_open);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        // Gradient height: 120dp converted to pixels, used as the vertical end point of every
        // shade below.
        int px = DensityUtils.dpToPx(context, 120.0F);
        // Captured from the first bound holder before any branch recolours it, so these are still
        // the layout's own colours; later holders reuse them instead of reading views that may
        // already be white.
        if (defaultTitleColors == null) {
            defaultTitleColors = ((TextView) helper.getView(R.id.tv_title)).getTextColors();
            defaultTimeColors = ((TextView) helper.getView(R.id.tv_time)).getTextColors();
        }
        LinearGradient localLinearGradient;
        switch (state) {
            case "used":
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.icon_coupons_used).into((ImageView) helper.getView(R.id.iv_status));
                helper.getView(R.id.tv_open).setVisibility(View.GONE);
                // Both stops are the same grey, so the shade is solid; with positions 0 and 0.7
                // the end colour is reached at 70% of the 120dp height and clamped beyond it.
                localLinearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, px, new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                helper.setBackgroundResource(R.id.tv_way, R.drawable.shape_15_b3b3b3_solid);
                helper.setTextColor(R.id.tv_title, context.getColor(R.color.white));
                helper.setTextColor(R.id.tv_time, context.getColor(R.color.white));
                break;
            case "unuse":
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_open).setVisibility(View.VISIBLE);
                // Type codes starting with "12" get the orange-to-red shade with a white badge and
                // outlined button; every other unused type gets flat blue styling.
                if (item.getType().startsWith("12")) {
                    localLinearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, px, new int[]{Color.rgb(235, 97, 0), Color.rgb(242, 49, 47)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                    helper.setBackgroundResource(R.id.tv_way, R.drawable.shape_15_ffffff_solid);
                    helper.setTextColor(R.id.tv_open, context.getColor(R.color.color_e83535));
                    helper.setBackgroundResource(R.id.tv_open, R.drawable.shape_bg_20_ffffff_stroke2);
                } else {
                    localLinearGradient =
                            new LinearGradient(0.0F, 0.0F, 0.0F, px, new int[]{Color.rgb(96, 149, 224), Color.rgb(96, 149, 224)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                    helper.setBackgroundResource(R.id.tv_way, R.drawable.shape_15_e8f1ff_solid);
                    helper.setTextColor(R.id.tv_open, context.getColor(R.color.c_4580EE));
                    helper.setBackgroundResource(R.id.tv_open, R.drawable.shape_btn_20_ffffff_solid);
                }
                // Rebound on each convert so the lambda captures the item now shown, not the one a
                // recycled holder showed before.
                helper.getView(R.id.tv_open).setOnClickListener(view -> openTarget(item, view));
                break;
            case "get":
                // Already drawn items are styled like used coupons with their own stamp, and their
                // button is hidden; the others keep the button visible.
                if (item.isHas_draw()) {
                    Glide.with(context).load(R.mipmap.icon_coupons_get_used).into((ImageView) helper.getView(R.id.iv_status));
                    helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_open).setVisibility(View.GONE);
                    localLinearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, px, new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                    helper.setBackgroundResource(R.id.tv_way, R.drawable.shape_15_b3b3b3_solid);
                    helper.setTextColor(R.id.tv_title, context.getColor(R.color.white));
                    helper.setTextColor(R.id.tv_time, context.getColor(R.color.white));
                } else {
                    localLinearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, px, new int[]{Color.rgb(96, 149, 224), Color.rgb(96, 149, 224)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                    helper.getView(R.id.iv_status).setVisibility(View.GONE);
                    helper.getView(R.id.tv_open).setVisibility(View.VISIBLE);
                    // Title and time colours go back to the stored layout defaults because a
                    // recycled holder may still carry the white text set for a drawn item.
                    helper.setBackgroundResource(R.id.tv_way, R.drawable.shape_15_e8f1ff_solid);
                    ((TextView) helper.getView(R.id.tv_title)).setTextColor(defaultTitleColors);
                    ((TextView) helper.getView(R.id.tv_time)).setTextColor(defaultTimeColors);
                    helper.setText(R.id.tv_open, "点击领取");
                }
                break;
            case "invalid":
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.icon_coupons_invalid).into((ImageView) helper.getView(R.id.iv_status));
                helper.getView(R.id.tv_open).setVisibility(View.GONE);
                localLinearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, px, new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)}, new float[]{0.0F, 0.7F}, Shader.TileMode.CLAMP);
                helper.setBackgroundResource(R.id.tv_way, R.drawable.shape_15_b3b3b3_solid);
                helper.setTextColor(R.id.tv_title, context.getColor(R.color.white));
                helper.setTextColor(R.id.tv_time, context.getColor(R.color.white));
                break;
            default:
                // Reached only when the adapter was built with an unknown state string.
                throw new IllegalStateException("Unexpected value: " + state);
        }
        ((WaveView) helper.getView(R.id.av_y)).setShade(localLinearGradient);
        // A null or empty icon path hides the icon; otherwise the path is appended to the image
        // host prefix and loaded.
        if (item.getIcon() != null && !item.getIcon().equals("")) {
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
        }
        SpannableString spannableString;
        // Discount coupon example: coupon_amount "8.5" becomes "8.5折", with chars 0–3 at 30dp and
        // the last char at 18dp. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if (item.getAmount_text().contains("折")) {
            //折扣券
            spannableString = new SpannableString(item.getCoupon_amount() + "折");
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, item.getCoupon_amount().length(), 33);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), item.getCoupon_amount().length(), spannableString.length(), 33);
        } else {
            // Money example: coupon_amount "20" becomes "¥20", with the sign (index 0) at 18dp and
            // "20" (indices 1–3) at 30dp.
            spannableString = new SpannableString("¥" + item.getCoupon_amount());
            spannableString.setSpan
                    (new AbsoluteSizeSpan(18, true), 0, 1, 33);
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 1, spannableString.length(), 33);
        }
        helper.setText(R.id.tv_money, spannableString);
        helper.setText(R.id.tv_description, item.getCond_text());
        helper.setText(R.id.tv_way, item.getType_text());
        // Adds one four-space group per character of type_text plus one more; a two-character
        // type_text gives 3 × 4 = 12 leading spaces before the title.
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < item.getType_text().length() + 1; i++)
            title.append("    ");

        helper.setText(R.id.tv_title, title.append(item.getTitle()).toString());
        helper.setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time());
    }

    /**
     * Type prefix "11" opens StoreActivity with factory_id passed as the string extra storeId;
     * "12" opens MainActivity with flag "home"; any other type does nothing.
     */
    private void openTarget(CouponInfo item, View v) {
        if (item.getType().startsWith("11")) {
            //店铺
            context.startActivity(new Intent(context, StoreActivity.class).putExtra("storeId", item.getFactory_id() + ""));
        } else if (item.getType().startsWith("12")) {
            context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", "home"));
        }
    }

}
