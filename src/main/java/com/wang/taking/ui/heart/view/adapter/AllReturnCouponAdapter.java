/*
 * Binds CouponInfo rows to coupon cards whose look depends on the status string given at
 * construction: "unuse", "used" or "invalid". Text fields are filled first for every row. The
 * switch then colours the value label, the button stroke and the WaveView gradient, and decides
 * whether the action button or the used/expired label shows. A status that matches none of the
 * cases gets its text but no styling from this method.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.view.WaveView;

import java.util.List;

public class AllReturnCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {

    private final Context context;
    /**
     * Fixed for the adapter's lifetime, so one adapter shows coupons of a single status; it must
     * be non-null, because a switch on a null String throws.
     */
    private final String couponStatus;

    public AllReturnCouponAdapter(Context context, List<CouponInfo> list, String type) {
        super(R.layout.item_all_coupon, list);
        this.context = context;
        this.couponStatus = type;
        // This is the same view id as the button fetched in convert, so taps on that button are
        // delivered as child clicks.
        addChildClickViewIds(2131299498);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponInfo data) {

        StringBuilder sb = new StringBuilder();
        // Indents explain_three by four spaces per character of title_two, plus one extra step; a
        // two-character title_two gives three steps, twelve spaces.
        for (int i = 0; i < data.getTitle_two().length() + 1; i++) {
            sb.append("    ");
        }
        holder.setText(R.id.tv_coupon_desc2, sb + data.getExplain_three());
        holder.setText(R.id.tv_coupon_desc4, data.getStart_time() + " - " + data.getEnd_time());
        holder.setText(R.id.tv_coupon_desc5, data.getTitle_two());

        // Values longer than three characters are split after the second character, so "12345"
        // becomes "12" and "345" on two lines; a three-character value stays on one line.
        String coupon_value = data.getTitle_one().length() > 3 ? data.getTitle_one().substring(0, 2) + "\n" + data.getTitle_one().substring(2) : data.getTitle_one();
        holder.setText(R.id.tv_coupon_desc3, coupon_value);

        ImageView ivLabelUsed = holder.getView(R.id.iv_label_used);
        TextView btn = holder.getView(2131299498);

        View value = holder.getView(R.id.tv_coupon_desc5);
        // mutate gives this row its own copy of the drawable, so recolouring it does not change
        // other rows that share the same background resource; the background must be a
        // GradientDrawable or the cast throws.
        GradientDrawable drawable = (GradientDrawable) value.getBackground().mutate();
        //线性渐变
        int value_height = DensityUtils.dp2px(context, 140f);

        int[] sequence ;
        // Rows are recycled, so each branch sets the visibility of both the button and the label;
        // a reused card cannot keep the previous status's state.
        switch (couponStatus) {
            case "unuse":
                GradientDrawable btnDrawable = (GradientDrawable) btn.getBackground().mutate();
                int strokeWidth = DensityUtils.dp2px(context, 0.7f);
                sequence = new int[]{Color.rgb(255, 158, 0), Color.rgb(254, 87, 0)};
                // coupon_type must be non-null here. Type "1" replaces the default orange gradient
                // and uses #EB6100 for the button text, label background and button stroke; any
                // other type uses #FF9F00.
                if (data.getCoupon_type().equals("1")) {
                    sequence = new int[]{Color.rgb(235, 97, 0), Color.rgb(242, 49, 47)};
                    btn.setTextColor(Color.parseColor("#EB6100"));
                    drawable.setColor(Color.parseColor("#EB6100"));
                    btnDrawable.setStroke(strokeWidth, Color.parseColor("#EB6100"));
                } else {
                    String color = "#FF9F00";
                    btn.setTextColor(Color.parseColor("#FF9F00"));
                    drawable.setColor(Color.parseColor(color));
                    btnDrawable.setStroke(strokeWidth, Color.parseColor(color));
                }
                btn.setBackground(btnDrawable);

                btn.setVisibility(View.VISIBLE);

                // The gradient runs top to bottom over 140dp converted to pixels. It reaches its
                // second colour at 70% of that height and holds it beyond that point because of
                // CLAMP.
                LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f, value_height, sequence, new float[]{0f, 0.7f}, Shader.TileMode.CLAMP);

                WaveView viewById = holder.getView(R.id.view);
                viewById.setShade(linearGradient);

                ivLabelUsed.setVisibility(View.GONE);

                break;
            case "used":
                // Both gradient colours are the same grey, so the wave is a flat fill; the used
                // and invalid cases differ only in the label image loaded into ivLabelUsed.
                sequence = new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)};
                btn.setVisibility(View.GONE);

                linearGradient = new LinearGradient(0f, 0f, 0f, value_height, sequence, new float[]{0f, 0.7f}, Shader.TileMode.CLAMP);
                WaveView view = holder.getView(R.id.view);
                view.setShade(linearGradient);
                drawable.setColor(Color.parseColor("#999999"));
                ivLabelUsed.setVisibility(View.VISIBLE);

                Glide.with(context).load(R.mipmap.bg_label_used).into(ivLabelUsed);

                break;
            case "invalid":
                sequence = new int[]{Color.rgb(153, 153, 153), Color.rgb(153, 153, 153)};
                btn.setVisibility(View.GONE);

                linearGradient = new LinearGradient(0f, 0f, 0f, value_height, sequence, new float[]{0f, 0.7f}, Shader.TileMode.CLAMP);
                WaveView view2 = holder.getView(R.id.view);
                view2.setShade(linearGradient);
                drawable.setColor(Color.parseColor("#999999"));
                ivLabelUsed.setVisibility(View.VISIBLE);

                Glide.with(context).load(R.mipmap.ic_label_deadline).into(ivLabelUsed);

                break;
        }

        // Puts the mutated drawable back on the value view after any colour change.
        value.setBackground(drawable);
    }
}
