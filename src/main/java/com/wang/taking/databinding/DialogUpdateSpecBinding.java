/*
 * Holds typed references to seven views of its dialog layout, including a RecyclerView for the
 * spec rows. A subclass passes them once to the protected constructor, and they stay fixed for the
 * life of the binding.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout dialog_update_spec.
 */
public abstract class DialogUpdateSpecBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView rebateText;

    /**
     * The binding only holds this reference. Rows appear only after a caller sets an adapter and a
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView specList;

    @NonNull
    public final TextView stockText;

    /**
     * Arguments are stored by position. The four TextView parameters are the ones most easily
     * confused if the order is changed.
     */
    protected DialogUpdateSpecBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView confirmButton, ImageView goodsImage, TextView priceText, TextView rebateText, RecyclerView specList, TextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.goodsImage = goodsImage;
        this.priceText = priceText;
        this.rebateText = rebateText;
        this.specList = specList;
        this.stockText = stockText;
    }
}
