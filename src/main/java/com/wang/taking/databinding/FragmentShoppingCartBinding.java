/*
 * Declares the cart views as final fields, plus a bindable CartPresenter that the implementation
 * wires to the clickable views. Callers supply the presenter through setListener, either directly
 * or by id through setVariable. getListener reads it back and returns null until one is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ixneria.CartPresenter;

/**
 * Base binding for the cart tab: the cart list and the bottom bar with select-all, total, submit, collect and delete.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final LinearLayout llThird;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTotal;

    /**
     * The implementation's executeBindings reads this field. It must be written through
     * setListener, so that the dirty flag is raised and a rebind is requested.
     */
    @Bindable
    protected CartPresenter mListener;

    protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, RecyclerView recyclerView, TextView tvSubmit, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.recyclerView = recyclerView;
        this.tvSubmit = tvSubmit;
        this.tvTotal = tvTotal;
    }

    /**
     * Implementations store the listener and schedule a rebind. Passing null removes the click
     * listeners at the next bind.
     */
    public abstract void setListener(@Nullable CartPresenter listener);

    @Nullable
    public CartPresenter getListener() {
        return mListener;
    }
}
