/*
 * Holds the sign-up dialog's two text views, know and tvContent, as public final fields set once
 * by the protected constructor in that order. Both are TextView, so only their position tells them
 * apart.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_sign_up.
 */
public abstract class DialogSignUpBinding extends ViewDataBinding {
    @NonNull
    public final TextView know;

    @NonNull
    public final TextView tvContent;

    protected DialogSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView know, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.know = know;
        this.tvContent = tvContent;
    }
}
