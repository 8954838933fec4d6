/*
 * Base binding for the picture viewer: it holds eight view references as public final fields and
 * has no bindable variable. Callers only read these views. The generated subclass passes them into
 * the constructor from slots 1 to 8.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for layout activity_show_pictures.
 */
public abstract class ActivityShowPicturesBinding extends ViewDataBinding {
    /**
     * Typed as plain View, as are dividerView, linearContainer and separatorView, so only View
     * methods are available without a cast.
     */
    @NonNull
    public final View constraintContainer;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final View linearContainer;

    /**
     * A ViewPager, so its pages come from an adapter set by screen code.
     */
    @NonNull
    public final ViewPager picturePager;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order must match the subclass's casts of bindings[1] to bindings[8].
     */
    protected ActivityShowPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintContainer, View dividerView, ImageView imageViewFirst, ImageView imageViewSecond, View linearContainer, ViewPager picturePager, View separatorView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.dividerView = dividerView;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearContainer = linearContainer;
        this.picturePager = picturePager;
        this.separatorView = separatorView;
        this.titleText = titleText;
    }
}
