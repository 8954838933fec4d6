/*
 * Declares eight views with ids in the stock-buy layout, two plain Views and six TextViews, as
 * public final fields assigned once from the constructor. It also holds a bindable
 * StockBuyPresenter slot. The concrete subclass supplies the views in constructor order and
 * implements setViewModel; getViewModel returns the last stored presenter, or null.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.StockBuyPresenter;

/**
 * Base binding for layout activity_stock_buy.
 */
public abstract class ActivityStockBuyBinding extends ViewDataBinding {
    @NonNull
    public final View b;

    @NonNull
    public final View n;

    @NonNull
    public final TextView o;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView q;

    @NonNull
    public final TextView r;

    @NonNull
    public final TextView s;

    @NonNull
    public final TextView t;

    @Bindable
    protected StockBuyPresenter mViewModel;

    /**
     * Arguments map one-to-one, in order, to the fields; the subclass passes slots 1 to 8 of its
     * bindings array here.
     */
    protected ActivityStockBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, View n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    public abstract void setViewModel(@Nullable StockBuyPresenter viewModel);

    @Nullable
    public StockBuyPresenter getViewModel() {
        return mViewModel;
    }
}
