/*
 * Binds ClassEntity.ClassInfo items into item_college_home rows: a rounded cover image, title,
 * publish time and a read count. The read count sums two numeric strings and is shortened with the
 * 万 unit when it exceeds 100000.
 */
package com.wang.taking.ui.college.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.ClassEntity;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class CollegeHomeAdapter extends BaseQuickAdapter<ClassEntity.ClassInfo, BaseViewHolder> {
    private final Context context;
    /**
     * A single transform is shared by every row. It has a 10dp radius, converted to pixels once,
     * with all four corners rounded.
     */
    private final RoundedCornersTransform cornerTransform;
    public CollegeHomeAdapter(Context context) {
        super(R.layout.item_college_home);
        this.context = context;
        cornerTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context,10));
        cornerTransform.setCorners(true, true, true, true);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassEntity.ClassInfo item) {
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getCover()).placeholder(R.drawable.update_placeholder)
                .apply(RequestOptions.bitmapTransform(cornerTransform))
                .into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.title, item.getTitle());
        // Both strings must be decimal integers, or Integer.parseInt throws NumberFormatException
        // and the row fails to bind.
        int num = Integer.parseInt(item.getClick())+Integer.parseInt(item.getVm_click());
        String numberStr;
        // For example, a sum of 123456 gives 123456 / 10000 = 12 by integer division, shown as
        // "12万+". A sum of exactly 100000 is not above the limit and shows as "100000".
        if (num > 100000) {
            numberStr =  String.valueOf((int) Math.floor(Double.parseDouble(String.valueOf(num/10000)))) + "万+";
        } else {
            numberStr = num + "";
        }
        holder.setText(R.id.read, numberStr);
        holder.setText(R.id.time, item.getAdd_time());
    }
}
