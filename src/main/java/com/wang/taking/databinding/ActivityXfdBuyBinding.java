/*
 * Holds the buy button and number field of the activity_xfd_buy layout as final public fields,
 * plus one XfdBuyPresenter. A subclass supplies both views through the protected constructor and
 * implements setViewModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.XfdBuyPresenter;

/**
 * Base binding for layout activity_xfd_buy.
 */
public abstract class ActivityXfdBuyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;

    @NonNull
    public final EditText etNum;

    /**
     * Null until setViewModel runs; the subclass's text listener reads it each time the number
     * field changes.
     */
    @Bindable
    protected XfdBuyPresenter mViewModel;

    protected ActivityXfdBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuy, EditText etNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.etNum = etNum;
    }

    public abstract void setViewModel(@Nullable XfdBuyPresenter viewModel);

    @Nullable
    public XfdBuyPresenter getViewModel() {
        return mViewModel;
    }
}
