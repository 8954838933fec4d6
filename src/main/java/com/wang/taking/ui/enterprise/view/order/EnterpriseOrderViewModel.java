package com.wang.taking.ui.enterprise.view.order;

import android.content.Context;

import com.wang.taking.base.BaseViewModel;

/**
 * View model type of the order fragment; its tabs load the orders.
 */
public class EnterpriseOrderViewModel extends BaseViewModel {
    public EnterpriseOrderViewModel(Context context) {
        super(context);
    }
}
