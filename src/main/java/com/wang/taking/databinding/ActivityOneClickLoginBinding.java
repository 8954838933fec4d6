/*
 * Exposes the eight views of the one-click login screen and holds one bindable LoginViewModel. The
 * constructor stores the views it is given. The model field mViewModel is written by a subclass's
 * setModel and read by getModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.login2.LoginViewModel;

/**
 * Base binding for layout activity_one_click_login.
 */
public abstract class ActivityOneClickLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageAgree;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final LinearLayout view1;

    /**
     * loginButton is a TextView while buttonLogin is an actual Button; the two near-identical
     * names refer to different widgets.
     */
    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView textAgreement;

    @NonNull
    public final TextView textOtherLogin;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final Button buttonLogin;

    /**
     * Shared by setModel and getModel even though it is named mViewModel.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityOneClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageAgree, ImageView view2, LinearLayout view1, TextView loginButton, TextView textAgreement, TextView textOtherLogin, TextView textPhone, Button buttonLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAgree = imageAgree;
        this.view2 = view2;
        this.view1 = view1;
        this.loginButton = loginButton;
        this.textAgreement = textAgreement;
        this.textOtherLogin = textOtherLogin;
        this.textPhone = textPhone;
        this.buttonLogin = buttonLogin;
    }

    public abstract void setModel(@Nullable LoginViewModel model);

    @Nullable
    public LoginViewModel getModel() {
        // Null until setModel has stored a model.
        return mViewModel;
    }
}
