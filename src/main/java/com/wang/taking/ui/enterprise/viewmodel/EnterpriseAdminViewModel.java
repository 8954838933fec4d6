package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.base.BaseViewModel;

/**
 * View model of the enterprise admin screen; its fragments load their own data.
 */
public class EnterpriseAdminViewModel extends BaseViewModel {
    public EnterpriseAdminViewModel(Context context) {
        super(context);
    }
}
