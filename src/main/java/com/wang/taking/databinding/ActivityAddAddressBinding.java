/*
 * Declares the typed views and the presenter variable for the add-address layout. The four text
 * views are fixed once through the constructor, and the presenter is read back through getHandler.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import presenter.AddressPresenter;

/**
 * Base binding for layout activity_add_address.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    /**
     * Read by getHandler. The setHandler in ActivityAddAddressBindingImpl assigns it and schedules
     * a rebind, and the click callback reads it at the moment of each tap.
     */
    @Bindable
    protected AddressPresenter mHandler;

    /**
     * Called only with views already found by id. The view arguments arrive in the order
     * addressText, areaText, nameText, phoneText.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView areaText, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.areaText = areaText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setHandler(@Nullable AddressPresenter handler);

    @Nullable
    public AddressPresenter getHandler() {
        return mHandler;
    }
}
