/*
 * Moves every page left by half the space that the screen width leaves beyond the page width and a
 * gap given in dp, and scales pages down as they move away from the centre.
 */
package com.wang.taking.view.gallery;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.wang.taking.utils.DensityUtils;

public class TwoPageTransformer implements ViewPager.PageTransformer {

    // 滑动时两侧缩放最小的比例
    private float scale;
    private int gap;

    private Context context;

    public TwoPageTransformer(Context context, float scale, int gap) {
        this.context = context;
        this.scale = scale;
        this.gap = gap;
    }

    @Override
    public void transformPage(@NonNull View page, float p) {
        // With a 1080 px screen, a 900 px page and a gap that converts to 60 px, the distance is
        // 1080 - 900 - 60 = 120 and each page moves 60 px left.
        int width = page.getWidth();
        int mScreenWidth = DensityUtils.getDisplayMetrics(context).widthPixels;
        // 偏移px
        int betweenDistance = mScreenWidth - width - DensityUtils.dp2px(context, gap);
        // 向左移动一半的偏移距离
        page.setTranslationX(-betweenDistance / 2);
        // Scale falls linearly from 1 at p = 0 to scale at p = -1 or 1: with scale 0.8, p = -0.5
        // gives 0.9, and pages past 1 stay at 0.8.
        if (p >= -1 && p <= 1) {
            if (p < 0) {
                //p从0->-1 [1, scale]
                page.setScaleX((1 - scale) * p + 1);
                page.setScaleY((1 - scale) * p + 1);
            } else {
                //p从0->1 [1, scale]
                page.setScaleX(1 - (1 - scale) * p);
                page.setScaleY(1 - (1 - scale) * p);
            }
        } else if (p > 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
