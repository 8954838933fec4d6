/*
 * Abstract holder for the activity_stock_out_of_month layout: a divider View, a RecyclerView and
 * two TextViews supplied by the subclass constructor, plus a bindable StockBuyPresenter reference.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.StockBuyPresenter;

/**
 * Base binding for layout activity_stock_out_of_month.
 */
public abstract class ActivityStockOutOfMonthBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleText;

    /**
     * Uses the same presenter type as the stock-buying binding, and stays null until setViewModel
     * stores one.
     */
    @Bindable
    protected StockBuyPresenter mViewModel;

    /**
     * Arguments follow the order in which the subclass reads them from its bindings array, slots 1
     * to 4.
     */
    protected ActivityStockOutOfMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RecyclerView recyclerView, TextView textView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable StockBuyPresenter viewModel);

    @Nullable
    public StockBuyPresenter getViewModel() {
        return mViewModel;
    }
}
