package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contract.BasePresenter;

/**
 * Base binding for the shared title bar (layout activity_base) that other screens include: back
 * image, title text, right text and its row with the share button and the right-hand view, and
 * the divider under the bar.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final View rightView;

    @Bindable
    protected BasePresenter handler;

    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ConstraintLayout titleBar, ImageView imageBack, LinearLayout llRight,
            TextView rightText, TextView textTitle, ImageView shareButton,
            View rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleBar = titleBar;
        this.imageBack = imageBack;
        this.llRight = llRight;
        this.rightText = rightText;
        this.textTitle = textTitle;
        this.shareButton = shareButton;
        this.rightView = rightView;
    }

    public abstract void setHandler(@Nullable BasePresenter handler);

    @Nullable
    public BasePresenter getHandler() {
        return handler;
    }
}
