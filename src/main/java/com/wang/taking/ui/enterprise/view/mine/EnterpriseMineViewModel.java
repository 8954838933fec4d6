/*
 * Hands the mine tab the signed-in user held by BaseViewModel, without any request; getUserInfo
 * returns the inherited user reference itself, not a copy.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

/**
 * The mine tab of enterprise dining: the signed-in user it shows.
 */
public class EnterpriseMineViewModel extends BaseViewModel {
    private final EnterpriseMineFragment fragment;

    public EnterpriseMineViewModel(EnterpriseMineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public User getUserInfo() {
        return user;
    }
}
