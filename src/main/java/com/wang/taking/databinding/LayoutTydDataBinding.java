package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one period block of the store data screen (layout layout_tyd_data): shop name, order count and total amount.
 */
public abstract class LayoutTydDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTotalMoney;

    protected LayoutTydDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNumber, TextView tvShopName, TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderNumber = tvOrderNumber;
        this.tvShopName = tvShopName;
        this.tvTotalMoney = tvTotalMoney;
    }
}
