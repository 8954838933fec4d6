/*
 * Declares the amount field, the included title bar, the confirm and maximum-amount texts, and the
 * AgentCashPresenter variable for the agent cash layout. titleBar is itself a
 * LayoutTitleBarBinding, not a view, so it has its own bind pass that the implementation drives.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.AgentCashPresenter;
import com.wang.taking.databinding.LayoutTitleBarBinding;

/**
 * Base binding for layout activity_agent_cash.
 */
public abstract class ActivityAgentCashBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMoney;

    /**
     * A nested binding for the included title bar. Its bindings and lifecycle owner are passed on
     * by ActivityAgentCashBindingImpl.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMaxMoney;

    /**
     * Set by setViewModel in the implementation. The confirm click reads it at tap time.
     */
    @Bindable
    protected AgentCashPresenter mViewModel;

    /**
     * The view arguments arrive in slot order 2, 1, 3 and 4 from the implementation's mapping.
     */
    protected ActivityAgentCashBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMoney, LayoutTitleBarBinding titleBar, TextView tvConfirm, TextView tvMaxMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvMaxMoney = tvMaxMoney;
    }

    public abstract void setViewModel(@Nullable AgentCashPresenter viewModel);

    @Nullable
    public AgentCashPresenter getViewModel() {
        return mViewModel;
    }
}
