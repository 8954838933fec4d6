/*
 * Exposes nine views of a form, among them phone, password and code fields, a submit button and a
 * captcha image, as final fields, and holds the view model the layout is bound to. Subclasses
 * supply the views through the constructor and decide in setViewModel how a new model is stored;
 * getViewModel just returns whatever mViewModel holds, which is null until a model is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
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
 * Base binding for layout activity_enroll.
 */
public abstract class ActivityEnrollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final Button btnCode;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final SketchImageView captchaImage;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final View pwdToggle;

    /**
     * Written by the subclass's setViewModel; getViewModel reads it.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreeCheck, TextView agreeText, Button btnCode, Button btnSubmit, SketchImageView captchaImage, EditText etCode, EditText etPhone, EditText etPwd, View pwdToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheck = agreeCheck;
        this.agreeText = agreeText;
        this.btnCode = btnCode;
        this.btnSubmit = btnSubmit;
        this.captchaImage = captchaImage;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.pwdToggle = pwdToggle;
    }

    /**
     * Implemented by the subclass; whether setting a model triggers a rebind depends on that
     * implementation.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
