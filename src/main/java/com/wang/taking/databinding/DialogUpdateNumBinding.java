package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_update_num.
 */
public abstract class DialogUpdateNumBinding extends ViewDataBinding {
    @NonNull
    public final View cancel;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final View confirm;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView decreaseButton;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final TextView increaseButton;

    @NonNull
    public final View minus;

    @NonNull
    public final EditText numberEdit;

    @NonNull
    public final View plus;

    protected DialogUpdateNumBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, TextView closeButton, View confirm, TextView confirmButton, TextView decreaseButton, EditText etNum, TextView increaseButton, View minus, EditText numberEdit, View plus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.closeButton = closeButton;
        this.confirm = confirm;
        this.confirmButton = confirmButton;
        this.decreaseButton = decreaseButton;
        this.etNum = etNum;
        this.increaseButton = increaseButton;
        this.minus = minus;
        this.numberEdit = numberEdit;
        this.plus = plus;
    }
}
