package com.wang.taking.view.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 描述：ViewPager变换类，做缩放和透明度效果
 * {@link ViewPager#setPageTransformer(boolean, ViewPager.PageTransformer)}
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    /**
     * The default of 1 means no fading. Alpha runs from minAlpha at a distance of 1 up to 1 at the
     * centre.
     */
    private float minAlpha = 1.0f;

    public ZoomPageTransformer() {

    }

    public ZoomPageTransformer(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
            page.setAlpha(minAlpha);
        } else if (position < 1) { // [-1,1)
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = 0.9f + (1 - Math.abs(position)) * (1f - 0.9f);
            if (position > 0) {
                page.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor);
            }
            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);
            // Fade the page relative to its position.
            page.setAlpha(minAlpha + (1f - minAlpha) * (1 - Math.abs(position)));

        } else { // [1,+Infinity)
            // This page is way off-screen to the right.
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
            page.setAlpha(minAlpha);
        }
    }
}
