package com.wang.taking.common;

import android.content.Context;

import com.wang.taking.base.BaseViewModel;

/**
 * View model of the dialogs that need no requests of their own: just the base's context and user.
 */
public class CommonViewModel extends BaseViewModel {

    public CommonViewModel(Context mContext) {
        super(mContext);
    }
}
