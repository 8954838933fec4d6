/*
 * Abstract binding for a reset-password screen that exposes its password field, toggle image,
 * title and submit views as public fields. It holds a ResetPasswordViewModel that subclasses set
 * through setModel. The constructor passes component, root and local field count to
 * ViewDataBinding and only stores the given views.
 */
package com.wang.taking.databinding;

import app.login2.ResetPasswordViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetNewPwdBinding extends ViewDataBinding {

    public final EditText editPassword;
    public final ImageView imageToggle;
    public final TextView textTitle;
    public final TextView textSubmit;
    protected ResetPasswordViewModel model;

    protected ActivityResetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editPassword, ImageView imageToggle, TextView textTitle, TextView textSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPassword = editPassword;
        this.imageToggle = imageToggle;
        this.textTitle = textTitle;
        this.textSubmit = textSubmit;
    }

    public abstract void setModel(@Nullable ResetPasswordViewModel model);
}
