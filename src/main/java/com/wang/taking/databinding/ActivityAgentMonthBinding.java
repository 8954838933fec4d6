/*
 * Declares the list, the date and title texts, and the AgentListPresenter variable for the agent
 * month layout. The three views are fixed by the constructor, and getViewModel returns what
 * setViewModel last stored.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.AgentListPresenter;

/**
 * Base binding for layout activity_agent_month.
 */
public abstract class ActivityAgentMonthBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stored and returned. The implementation's bind pass writes nothing from it.
     */
    @Bindable
    protected AgentListPresenter mViewModel;

    protected ActivityAgentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable AgentListPresenter viewModel);

    @Nullable
    public AgentListPresenter getViewModel() {
        return mViewModel;
    }
}
