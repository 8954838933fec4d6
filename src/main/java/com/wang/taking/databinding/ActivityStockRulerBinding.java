/*
 * Abstract holder for activity_stock_ruler, with one TextView field and a bindable HdDetailData
 * reference.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import viewmodel.HdDetailData;

/**
 * Base binding for layout activity_stock_ruler.
 */
public abstract class ActivityStockRulerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Null until setViewModel runs; the subclass stores it and getViewModel hands it back.
     */
    @Bindable
    protected HdDetailData mViewModel;

    /**
     * The single view is passed in by the subclass from slot 1 of its bindings array.
     */
    protected ActivityStockRulerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable HdDetailData viewModel);

    @Nullable
    public HdDetailData getViewModel() {
        return mViewModel;
    }
}
