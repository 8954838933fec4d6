/*
 * Abstract holder for the activity_stock_display layout: it keeps six views, passed in by the
 * subclass constructor, as public final fields, plus a bindable StockHandler that subclasses set
 * and getViewModel returns.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import presenter.StockHandler;

/**
 * Base binding for layout activity_stock_display.
 */
public abstract class ActivityStockDisplayBinding extends ViewDataBinding {
    @NonNull
    public final View b;

    @NonNull
    public final EditText d;

    @NonNull
    public final ImageView f;

    @NonNull
    public final View h;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView p;

    /**
     * Null until setViewModel runs; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected StockHandler mViewModel;

    /**
     * The view arguments must come in the order the subclass casts them from its bindings array.
     * The local field count goes straight to ViewDataBinding.
     */
    protected ActivityStockDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, EditText d, ImageView f, View h, TextView n, TextView p) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.d = d;
        this.f = f;
        this.h = h;
        this.n = n;
        this.p = p;
    }

    public abstract void setViewModel(@Nullable StockHandler viewModel);

    @Nullable
    public StockHandler getViewModel() {
        return mViewModel;
    }
}
