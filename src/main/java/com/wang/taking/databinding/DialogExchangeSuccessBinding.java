/*
 * Holds typed references to the six views of the dialog_exchange_success layout so callers can
 * reach them without looking up ids. The concrete subclass finds the views and passes them up
 * through the one constructor, and the final fields never change after that.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_exchange_success.
 */
public abstract class DialogExchangeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final View see;

    @NonNull
    public final TextView tvRed;

    /**
     * ViewDataBinding is set up first, then each view is stored in parameter order. That order
     * must match the casts the subclass makes from its mapped array.
     */
    protected DialogExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView confirmText, ImageView imageView, ImageView imgBg, View see, TextView tvRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.confirmText = confirmText;
        this.imageView = imageView;
        this.imgBg = imgBg;
        this.see = see;
        this.tvRed = tvRed;
    }
}
