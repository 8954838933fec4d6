/*
 * Holds the stock-limit dialog's two text views, confirmText and tvIKnow, as public final fields
 * set once by the protected constructor; because both are TextView, a caller must pass them in
 * that order.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_stock_limit_not_enough.
 */
public abstract class DialogStockLimitNotEnoughBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView tvIKnow;

    protected DialogStockLimitNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText, TextView tvIKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.tvIKnow = tvIKnow;
    }
}
