/*
 * Base binding for the layout tied to LogoViewModel. It holds the bindable view-model field and
 * declares its setter, passing the component, root and observable-field count straight to
 * ViewDataBinding.
 */
package com.wang.taking.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.splash.LogoViewModel;

public abstract class ActivityLogoBinding extends ViewDataBinding {

    @Bindable
    protected LogoViewModel mViewModel;

    protected ActivityLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable LogoViewModel viewModel);

}
