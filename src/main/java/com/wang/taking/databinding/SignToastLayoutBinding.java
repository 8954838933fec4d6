/*
 * Abstract holder for six views of a toast layout: a LinearLayout container, four TextViews and
 * one view kept as a plain View, each set once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout sign_toast_layout.
 */
public abstract class SignToastLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageView;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View showLlbg;

    @NonNull
    public final TextView showTvScore;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView toastTvInfo;

    /**
     * Parameters arrive in field order, which matches the slot order 1 to 6 in the subclass id
     * table.
     */
    protected SignToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView messageView, View showLlbg, TextView showTvScore, TextView titleView, TextView toastTvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.messageView = messageView;
        this.showLlbg = showLlbg;
        this.showTvScore = showTvScore;
        this.titleView = titleView;
        this.toastTvInfo = toastTvInfo;
    }
}
