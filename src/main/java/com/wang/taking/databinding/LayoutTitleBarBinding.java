/*
 * Exposes five title bar views as public final fields. The protected constructor assigns them once
 * and passes the binding component, root and observed field count up to ViewDataBinding.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the title bar (layout layout_title_bar) that screens include: title, right-hand text and row, and the divider.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is stored by parameter name, so a subclass must pass every view to the matching
     * parameter; a swap between the two TextViews would compile and run unnoticed.
     */
    protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout llRight, RelativeLayout rlTitle, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.llRight = llRight;
        this.rlTitle = rlTitle;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
}
