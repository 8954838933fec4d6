/*
 * Exposes two views of the dialog_get_coupons layout as final fields. The concrete subclass fills
 * them once through the protected constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout dialog_get_coupons: the goods' coupons and the close icon.
 */
public abstract class DialogGetCouponsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments come in the subclass's slot order: the close image from slot 1, then the list from
     * slot 2.
     */
    protected DialogGetCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
    }
}
