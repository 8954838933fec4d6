/*
 * Exposes the empty view, list, rule text and money text of the activity_xfd layout as final
 * public fields and keeps one XfdRecordPresenter. The subclass passes the four views in through
 * the protected constructor in that order and supplies setViewModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.XfdRecordPresenter;

/**
 * Base binding for layout activity_xfd.
 */
public abstract class ActivityXfdBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvUseRule;

    @NonNull
    public final TextView tvXfdMoney;

    @Bindable
    protected XfdRecordPresenter mViewModel;

    protected ActivityXfdBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, RecyclerView recyclerView, TextView tvUseRule, TextView tvXfdMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tvUseRule = tvUseRule;
        this.tvXfdMoney = tvXfdMoney;
    }

    public abstract void setViewModel(@Nullable XfdRecordPresenter viewModel);

    @Nullable
    public XfdRecordPresenter getViewModel() {
        return mViewModel;
    }
}
