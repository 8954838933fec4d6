/*
 * Binds ClassEntity.ClassInfo items into two-column grid cells: course image, course name on a
 * half-transparent background, click count and like count. Margins depend on the holder's
 * position, so the two columns sit apart with equal outer edges.
 */
package com.wang.taking.ui.college.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.ClassEntity;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class CollegeRecommendAdapter extends BaseQuickAdapter<ClassEntity.ClassInfo, BaseViewHolder> {

    private final Context context;
    /**
     * Shared by every cell. It has a 10dp radius with the first two corner flags on and the last
     * two off.
     */
    private final RoundedCornersTransform cornerTransform;
    public CollegeRecommendAdapter(Context context) {
        super(R.layout.item_college_recommend);
        this.context = context;
        cornerTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context,10));
        cornerTransform.setCorners(true, true, false, false);
    }

    private int dpToPx(float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassEntity.ClassInfo item) {
        // This cast requires in_root's layout params to be GridLayoutManager.LayoutParams, which
        // holds when in_root is the item root in a grid-managed list.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.getView(R.id.in_root).getLayoutParams();
        // Even positions get a 5dp right margin and odd positions a 5dp left margin, so neighbours
        // sit 10dp apart. Every cell also gets a 10dp top gap.
        if (holder.getLayoutPosition() % 2 == 0) {
            layoutParams.setMargins(0, dpToPx(10), dpToPx(5), 0);
        } else {
            layoutParams.setMargins(dpToPx(5), dpToPx(10), 0, 0);
        }
        holder.getView(R.id.in_root).setLayoutParams(layoutParams);

        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getCourse_image())
                .placeholder(R.drawable.update_placeholder)
                .apply(RequestOptions.bitmapTransform(cornerTransform))
                .into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.title, item.getCourse_name());
        // The alpha 150 of 255 is applied to a mutated copy, so the title background in other
        // cells is not changed.
        holder.getView(R.id.title).getBackground().mutate().setAlpha(150);
        // click and like are set as raw strings, unlike CollegeHomeAdapter, which parses and sums
        // its counts.
        holder.setText(R.id.read, item.getClick());
        holder.setText(R.id.like, item.getLike());
    }
}
