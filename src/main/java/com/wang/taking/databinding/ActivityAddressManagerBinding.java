/*
 * Declares the address list, the back icon and the presenter variable for the address-manager
 * layout. The constructor fixes both views, and getHandler returns whatever the implementation's
 * setHandler last stored.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import presenter.AddressPresenter;

/**
 * Base binding for layout activity_address_manager.
 */
public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final ImageView backIcon;

    /**
     * Assigned by the setHandler in ActivityAddressManagerBindingImpl. The click callback reads it
     * at tap time.
     */
    @Bindable
    protected AddressPresenter mHandler;

    protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressList, ImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.backIcon = backIcon;
    }

    public abstract void setHandler(@Nullable AddressPresenter handler);

    @Nullable
    public AddressPresenter getHandler() {
        return mHandler;
    }
}
