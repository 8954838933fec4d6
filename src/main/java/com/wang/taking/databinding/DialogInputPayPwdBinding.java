/*
 * Keeps final references to the close icon, the PasswordInputView and the two text views of the
 * dialog_input_pay_pwd layout. The concrete subclass finds them by id and passes them in through
 * the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.view.PasswordInputView;

/**
 * Base binding for layout dialog_input_pay_pwd.
 */
public abstract class DialogInputPayPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final PasswordInputView passwordView;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvWithdrawAmount;

    /**
     * The parameter order must match the subclass's casts: close icon, password input, then tvFee
     * and tvWithdrawAmount.
     */
    protected DialogInputPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, PasswordInputView passwordView, TextView tvFee, TextView tvWithdrawAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.passwordView = passwordView;
        this.tvFee = tvFee;
        this.tvWithdrawAmount = tvWithdrawAmount;
    }
}
