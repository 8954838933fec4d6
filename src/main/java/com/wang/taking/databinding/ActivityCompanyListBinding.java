/*
 * Holds the company list screen's list, search input and title text, each found by id. It also
 * holds the presenter slot, which a subclass fills through setViewModel; getViewModel returns that
 * field, null until set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.FactoryPresenter;

/**
 * Base binding for layout activity_company_list.
 */
public abstract class ActivityCompanyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView titleText;

    /**
     * getViewModel hands this field back unchanged; nothing in this class assigns it.
     */
    @Bindable
    protected FactoryPresenter mViewModel;

    protected ActivityCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EditText searchInput, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable FactoryPresenter viewModel);

    @Nullable
    public FactoryPresenter getViewModel() {
        return mViewModel;
    }
}
