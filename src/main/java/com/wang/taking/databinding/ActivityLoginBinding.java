/*
 * Holds references to the login layout's inputs and controls plus one @Bindable LoginViewModel. A
 * subclass passes the views in through the protected constructor and implements setPresenter;
 * getPresenter reads the stored model back without changing it.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.login2.LoginViewModel;
import me.panpf.sketch.SketchImageView;

/**
 * Base binding for the login screen: account, password and phone inputs, their clear and eye icons, the logo, the agreement row and the login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivClearAccount;

    @NonNull
    public final ImageView ivClearPassword;

    /**
     * Typed as SketchImageView rather than ImageView, so callers can use that class's own methods
     * on the logo.
     */
    @NonNull
    public final SketchImageView ivLogo;

    @NonNull
    public final ImageView ivPasswordEye;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Null until a subclass or same-package code assigns it; getPresenter returns it as is.
     */
    @Bindable
    protected LoginViewModel mPresenter;

    /**
     * Three EditText parameters sit side by side, as do several ImageView ones, so argument order
     * alone decides which field gets which view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, EditText etAccount, EditText etPassword, EditText etPhone, ImageView ivAgreement, ImageView ivClearAccount, ImageView ivClearPassword, SketchImageView ivLogo, ImageView ivPasswordEye, TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivAgreement = ivAgreement;
        this.ivClearAccount = ivClearAccount;
        this.ivClearPassword = ivClearPassword;
        this.ivLogo = ivLogo;
        this.ivPasswordEye = ivPasswordEye;
        this.tvAgreement = tvAgreement;
    }

    /**
     * Abstract: the subclass defines how the model is stored and rebound, and null is allowed.
     */
    public abstract void setPresenter(@Nullable LoginViewModel presenter);

    @Nullable
    public LoginViewModel getPresenter() {
        return mPresenter;
    }
}
