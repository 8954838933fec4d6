/*
 * Exposes the views of the verification-code input screen, including a CodeEditView, the agreement
 * icon and text, the phone and send-code texts and the login and skip texts. It also holds one
 * nested binding and one @Bindable LoginViewModel. A subclass supplies the views through the
 * protected constructor and implements setModel; getModel only reads the stored field.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.login2.LoginViewModel;
import com.wang.taking.view.CodeEditView;

/**
 * Base binding for layout activity_input_verification.
 */
public abstract class ActivityInputVerificationBinding extends ViewDataBinding {
    @NonNull
    public final CodeEditView editCode;

    @NonNull
    public final ImageView imageAgree;

    /**
     * Held as an ActivityBaseBinding object rather than a View, so its own views are reached
     * through this nested binding.
     */
    @NonNull
    public final ActivityBaseBinding activityBase;

    @NonNull
    public final View viewTel;

    @NonNull
    public final TextView textAgreement;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textSendCode;

    @NonNull
    public final TextView buttonLogin;

    @NonNull
    public final TextView txtSkip;

    /**
     * Reads as null until a subclass or same-package code assigns it; getModel returns it
     * unchanged.
     */
    @Bindable
    protected LoginViewModel viewModel;

    protected ActivityInputVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CodeEditView editCode, ImageView imageAgree, ActivityBaseBinding activityBase, View viewTel, TextView textAgreement, TextView textPhone, TextView textSendCode, TextView buttonLogin, TextView txtSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCode = editCode;
        this.imageAgree = imageAgree;
        this.activityBase = activityBase;
        this.viewTel = viewTel;
        this.textAgreement = textAgreement;
        this.textPhone = textPhone;
        this.textSendCode = textSendCode;
        this.buttonLogin = buttonLogin;
        this.txtSkip = txtSkip;
    }

    /**
     * Abstract: the concrete subclass defines how a model is stored and rebound, and null is
     * allowed by the annotation.
     */
    public abstract void setModel(@Nullable LoginViewModel model);

    @Nullable
    public LoginViewModel getModel() {
        return viewModel;
    }
}
