/*
 * Holds the agent balance screen's views that the layout names by id: the included title bar's
 * binding and the balance text. It also holds the presenter that clicks go to. A subclass supplies
 * the views through the constructor and implements setViewModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.AgentHomePresenter;
import com.wang.taking.databinding.LayoutTitleBarBinding;

/**
 * Base binding for layout activity_agent_sy.
 */
public abstract class ActivityAgentSyBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvBalance;

    /**
     * Null until a subclass's setViewModel stores a presenter, so getViewModel can return null.
     */
    @Bindable
    protected AgentHomePresenter mViewModel;

    protected ActivityAgentSyBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding titleBar, TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvBalance = tvBalance;
    }

    public abstract void setViewModel(@Nullable AgentHomePresenter viewModel);

    @Nullable
    public AgentHomePresenter getViewModel() {
        return mViewModel;
    }
}
