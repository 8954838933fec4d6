/*
 * Holds the company detail screen's four text views, each found by id, and the presenter slot. A
 * subclass supplies the views in constructor order and implements setViewModel; getViewModel
 * returns the stored field, which is null until set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.FactoryPresenter;

/**
 * Base binding for layout activity_company_detail.
 */
public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTimeText;

    @NonNull
    public final TextView factoryNameText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @Bindable
    protected FactoryPresenter mViewModel;

    /**
     * All four parameters are TextViews, so swapped arguments would compile and put text in the
     * wrong view.
     */
    protected ActivityCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addTimeText, TextView factoryNameText, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimeText = addTimeText;
        this.factoryNameText = factoryNameText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setViewModel(@Nullable FactoryPresenter viewModel);

    @Nullable
    public FactoryPresenter getViewModel() {
        return mViewModel;
    }
}
