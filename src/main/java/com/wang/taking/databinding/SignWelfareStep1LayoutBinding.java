/*
 * Abstract holder for six views of a welfare step screen: a background view, three ImageViews and
 * two TextViews, each set once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout sign_welfare_step1_layout.
 */
public abstract class SignWelfareStep1LayoutBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imgOpen;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvMsg;

    /**
     * Parameters follow field order, and the subclass supplies them in the same order as its id
     * slots.
     */
    protected SignWelfareStep1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView imageFirst, ImageView imageSecond, ImageView imgOpen, TextView textTitle, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imgOpen = imgOpen;
        this.textTitle = textTitle;
        this.tvMsg = tvMsg;
    }
}
