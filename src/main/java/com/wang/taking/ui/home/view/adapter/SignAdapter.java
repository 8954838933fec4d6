/*
 * Binds each day of a sign-in streak into a cell with a "+score" badge, a gradient and text color
 * chosen by the signed flag, a day label, a marker icon and a streak caption. Taps on the cell
 * body and the marker go through the library's child-click listener. The first bind of each view
 * saves the layout's caption color and icon in view tags, and later binds restore them.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.BaseSignInfo;

public class SignAdapter extends BaseQuickAdapter<BaseSignInfo.SignDayInfo, BaseViewHolder> {

    private final Context context;
    /**
     * Two-stop gradient for signed days. The unsigned pair repeats one color, so that background
     * renders flat.
     */
    private final int[] signColors = new int[]{Color.parseColor("#fff23030"), Color.parseColor("#ffff9702")};
    private final int[] unsignColors = new int[]{Color.parseColor("#EEEEEE"), Color.parseColor("#EEEEEE")};

    public SignAdapter(Context context) {
        super(R.layout.adapter_home_sign);
        this.context = context;
        addChildClickViewIds(R.id.sign_ll, R.id.sign_iv);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseSignInfo.SignDayInfo item) {
        holder.setText(R.id.score_tv, "+" + item.getScore());
        int isSign = item.getIs_sign();
        // Only is_sign == 1 counts as signed. Every other value gets the unsigned gradient and
        // grey text.
        applySignStyle(isSign == 1 ? signColors : unsignColors, holder, isSign == 1 ? "sign" : "unSign");

        // can_sign == 0 always shows the day number: day_num 3 gives "第3天". Otherwise an unsigned
        // day reads "签  到" and a signed one reads "已签到".
        if (isSign == 0) {
            if (item.getCan_sign() == 0) {
                holder.setText(R.id.day_tv, "第" + item.getDay_num() + "天");
            } else {
                holder.setText(R.id.day_tv, "签  到");
            }
        } else {
            if (item.getCan_sign() == 0) {
                holder.setText(R.id.day_tv, "第" + item.getDay_num() + "天");
            } else {
                holder.setText(R.id.day_tv, "已签到");
            }
        }

        holder.setVisible(R.id.sign_iv, item.getIs_red() == 1);
        TextView dayNumTv = holder.getView(R.id.day_num_tv);
        ImageView iconIv = holder.getView(R.id.icon_iv);
        // The tags are filled only on a view's first bind, so they hold the layout's own color and
        // icon rather than the replacements set below.
        if (dayNumTv.getTag(R.id.day_num_tv) == null) {
            dayNumTv.setTag(R.id.day_num_tv, dayNumTv.getTextColors());
            iconIv.setTag(R.id.icon_iv, iconIv.getDrawable());
        }
        if (item.getIs_red() == 1 && item.getIs_draw() == 1) {
            Glide.with(context).load(R.mipmap.foot).into((ImageView) holder.getView(R.id.icon_iv));
            holder.setTextColor(R.id.day_num_tv, context.getColor(R.color.caiB));
            holder.setText(R.id.day_num_tv, "恭喜");
        } else {
            // Cancelling the Glide request first stops a late image from overwriting the restored
            // icon on a recycled view.
            Glide.with(context).clear(iconIv);
            iconIv.setImageDrawable((Drawable) iconIv.getTag(R.id.icon_iv));
            dayNumTv.setTextColor((ColorStateList) dayNumTv.getTag(R.id.day_num_tv));
            holder.setText(R.id.day_num_tv, "连续" + item.getDay_num() + "天");
        }
    }

    /**
     * Only the exact string "unSign" selects grey text, and any other value gives white. The
     * corner radius is in pixels. A new drawable is built on each bind, so cells never share one.
     */
    private void applySignStyle(int[] colors, BaseViewHolder holder, String unSign) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        gradientDrawable.setCornerRadius(20);
        holder.getView(R.id.sign_ll).setBackground(gradientDrawable);
        int color = Color.parseColor("unSign".equals(unSign) ? "#999999" : "#ffffff");
        ((TextView) holder.getView(R.id.day_tv)).setTextColor(color);
        ((TextView) holder.getView(R.id.score_tv)).setTextColor(color);
    }
}
