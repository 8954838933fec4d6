/*
 * Declares the store-setting screen's views that callers reach by field, plus its presenter
 * variable. A subclass finds the views, passes them in through the constructor and decides what
 * happens when the presenter is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.goods.StoreSettingPresenter;

/**
 * Base binding for layout activity_store_setting: the store's background (iconArrow), logo
 * (iconEdit) and name (textValue), the row to the store (textName) and the row to report it
 * (textStatus).
 */
public abstract class ActivityStoreSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconArrow;

    @NonNull
    public final ImageView iconEdit;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textValue;

    /**
     * Holds the presenter last passed to setViewModel and stays null until one is set.
     */
    @Bindable
    protected StoreSettingPresenter mViewModel;

    /**
     * Each view arrives already found in the layout and is stored once in a final field, so the
     * binding never points at a different view later.
     */
    protected ActivityStoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconArrow, ImageView iconEdit, TextView textName, TextView textStatus, TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconArrow = iconArrow;
        this.iconEdit = iconEdit;
        this.textName = textName;
        this.textStatus = textStatus;
        this.textValue = textValue;
    }

    public abstract void setViewModel(@Nullable StoreSettingPresenter viewModel);

    @Nullable
    public StoreSettingPresenter getViewModel() {
        return mViewModel;
    }
}
