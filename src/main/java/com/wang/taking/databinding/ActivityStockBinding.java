/*
 * Declares the six views with ids in the stock layout, a RecyclerView, a plain View and four
 * TextViews, as public final fields assigned once from the constructor. It also holds a bindable
 * StockHandler slot. The concrete subclass finds the views, passes them here in constructor order
 * and implements setHandler; getHandler returns whatever was last stored, or null.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import presenter.StockHandler;

/**
 * Base binding for layout activity_stock.
 */
public abstract class ActivityStockBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Filled only through the subclass's setHandler.
     */
    @Bindable
    protected StockHandler mHandler;

    protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, View divider, TextView labelText, TextView priceText, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.divider = divider;
        this.labelText = labelText;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setHandler(@Nullable StockHandler handler);

    @Nullable
    public StockHandler getHandler() {
        return mHandler;
    }
}
