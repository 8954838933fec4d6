/*
 * Exposes the goods banner layout's five views (two ImageViews, a LinearLayout, a TextView and a
 * GoodsVideoPlayer) as public final fields that the generated subclass sets once. There are no
 * bindable variables, so callers work with the fields directly.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.ui.good.view.GoodsVideoPlayer;

/**
 * Base binding for layout fragment_goods_banner.
 */
public abstract class FragmentGoodsBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final GoodsVideoPlayer videoView;

    /**
     * Arguments follow the alphabetical order of the field names; the subclass casts each one from
     * the array slot that sViewsWithIds gave its id.
     */
    protected FragmentGoodsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, ImageView photoView, TextView textView, GoodsVideoPlayer videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.photoView = photoView;
        this.textView = textView;
        this.videoView = videoView;
    }
}
