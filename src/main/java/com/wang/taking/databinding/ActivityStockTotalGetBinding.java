/*
 * Abstract holder for activity_stock_total_get: the subclass constructor hands in eight views,
 * including two LinearLayouts, two RecyclerViews and two plain Views, which are kept as public
 * final fields beside a bindable StockBuyPresenter.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.StockBuyPresenter;

/**
 * Base binding for layout activity_stock_total_get.
 */
public abstract class ActivityStockTotalGetBinding extends ViewDataBinding {
    @NonNull
    public final View b;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View d;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel stores a presenter; getViewModel returns that last value.
     */
    @Bindable
    protected StockBuyPresenter mViewModel;

    /**
     * Arguments arrive in bindings-array order, slots 1 to 8, so adding a view changes both this
     * signature and the subclass casts.
     */
    protected ActivityStockTotalGetBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, LinearLayout contentView, TextView countText, View d, RecyclerView e, TextView f, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.contentView = contentView;
        this.countText = countText;
        this.d = d;
        this.e = e;
        this.f = f;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable StockBuyPresenter viewModel);

    @Nullable
    public StockBuyPresenter getViewModel() {
        return mViewModel;
    }
}
