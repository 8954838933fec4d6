/*
 * Holds the edit field and title text of the activity_wjmm layout as final public fields, plus one
 * ForgetPasswordPresenter slot. The protected constructor takes both views from a subclass, which
 * also decides what setViewModel does.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.login2.ForgetPasswordPresenter;

/**
 * Base binding for layout activity_wjmm.
 */
public abstract class ActivityWjmmBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setViewModel stores a presenter; getViewModel just returns it.
     */
    @Bindable
    protected ForgetPasswordPresenter mViewModel;

    protected ActivityWjmmBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ForgetPasswordPresenter viewModel);

    @Nullable
    public ForgetPasswordPresenter getViewModel() {
        return mViewModel;
    }
}
