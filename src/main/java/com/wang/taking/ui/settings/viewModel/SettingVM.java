package com.wang.taking.ui.settings.viewModel;

import android.content.Context;

import com.wang.taking.base.BaseViewModel;

/**
 * Gives the settings screen a view model with only the base behaviour.
 */
public class SettingVM extends BaseViewModel {

    public SettingVM(Context context) {
        super(context);
    }
}
