/*
 * Looks up the user that belongs to a phone number. A successful response goes to parserData6
 * together with the listener given at construction. The onFail handler is empty, so the listener
 * hears nothing when the request fails.
 */
package com.wang.taking.ui.login.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.PhoneGetUserInfo;

/**
 * 根据电话查询用户信息
 */
public class FindPwdViewModel extends BaseViewModel {
    private final onNetListener6 listener;

    public FindPwdViewModel(Context mContext,onNetListener6 listener) {
        super(mContext);
        this.listener = listener;
    }

    public void getUserInfoByPhone(String phone) {
        requestHandler(API_INSTANCE.getUserInfoByPhone(phone),true).subscribe(new BaseObserver<PhoneGetUserInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<PhoneGetUserInfo> entity){
                parserData6(entity,listener);
            }
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }
}
