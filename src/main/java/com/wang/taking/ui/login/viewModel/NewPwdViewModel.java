/*
 * Drives the new-password flow with two requests. verifyUserID checks an id, SMS code and phone,
 * and changePasswordByPhone sets the new password. Both copy the response's info message into its
 * data and hand it to parserData5, under tags 0 and 1 respectively, so the listener gets the
 * server text either way. Failures go to empty onFail handlers and reach no one.
 */
package com.wang.taking.ui.login.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;

/**
 * 设置新密码
 */
public class NewPwdViewModel extends BaseViewModel {
    private final onNetListener5 listener;

    public NewPwdViewModel(Context mContext,onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }

    public void verifyUserID(String id, String sms_code, String phone) {
        requestHandler(API_INSTANCE.verifyUserID(id,sms_code,phone),true).subscribe(new BaseObserver<String>(this) {
            @Override
            protected void onSuccess(ResponseEntity<String> entity) {
                entity.setData(entity.getInfo());
                parserData5(entity,listener,0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }


    public void changePasswordByPhone(String sms_code, String phone,String pwd) {
        requestHandler(API_INSTANCE.changePasswordByPhone(sms_code,phone,pwd),true).subscribe(new BaseObserver<String>(this) {
            @Override
            protected void onSuccess(ResponseEntity<String> entity) {
                entity.setData(entity.getInfo());
                parserData5(entity,listener,1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }
}
