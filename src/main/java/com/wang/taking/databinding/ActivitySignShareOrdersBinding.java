/*
 * Declares the share-orders layout's views that have ids, a RecyclerView and a submit TextView, as
 * final fields set once by the constructor. It also holds a bindable SignRequestViewModel slot
 * that the concrete subclass fills through setHandler and that getHandler reads back.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.scanpay.SignRequestViewModel;

/**
 * Base binding for layout activity_sign_share_orders.
 */
public abstract class ActivitySignShareOrdersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitText;

    /**
     * Set only by a subclass's setHandler; it stays null until one is given.
     */
    @Bindable
    protected SignRequestViewModel mHandler;

    protected ActivitySignShareOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.submitText = submitText;
    }

    public abstract void setHandler(@Nullable SignRequestViewModel handler);

    @Nullable
    public SignRequestViewModel getHandler() {
        return mHandler;
    }
}
