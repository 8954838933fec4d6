/*
 * Holds the data-bound state and actions of the login and registration screens. onClick maps
 * integer ids from the layout either to navigation or to calls on the hosting LoginActivity; its
 * case 3 switches the form between account-password and SMS-code modes. Each request hands its
 * successful response to parserData5, or parserData5_, with its own tag from 0 to 5, so one
 * listener can tell which call answered. Only hxLogin and getPhoneVerification forward failures,
 * through onField.
 */
package com.wang.taking.ui.login.viewModel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wang.taking.AppApplication;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.common.entity.NoData;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.login.view.EnrollActivity;
import com.wang.taking.ui.login.view.FindBackPwdActivity;
import com.wang.taking.ui.login.view.LoginActivity;

import java.util.Objects;

/**
 * 注册和登录
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * These initial values describe account-password mode. edtPhoneVisible starts INVISIBLE, which
     * hides the phone field but keeps its space, unlike the GONE used by the other toggles.
     */
    public ObservableField<String> tvSubmitStr = new ObservableField<>("登录");
    public ObservableField<String> tvTypeStr = new ObservableField<>("短信验证码登录");
    public ObservableInt layoutAccountVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt edtPhoneVisible = new ObservableInt(View.INVISIBLE);
    public ObservableInt imgCheckVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt tvUseDealVisible = new ObservableInt(View.VISIBLE);
    private final onNetListener5 listener;

    public LoginViewModel(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }
    /**
     * Cases 3 and 6 to 10 cast mContext to LoginActivity, so this must only be bound from that
     * screen. Unknown ids do nothing.
     */
    public void onClick(int flag) {
        switch (flag) {
            case 1:((AppCompatActivity) mContext).onBackPressed();break;
            case 2: doCall(user.getAllServicePhone());break;
            //登录方式转换 短信或账号
            case 3:
                // The submit text is flipped first, and every other field is derived from its new
                // value. Starting from "登录", it becomes "获取验证码". The type text then becomes
                // "账号密码登录", the account layout, check image and agreement text go GONE, and the
                // phone field turns VISIBLE. A second click restores the initial state.
                // setLoginType is called only after all fields have been updated.
                tvSubmitStr.set(Objects.equals(tvSubmitStr.get(),"登录")?"获取验证码":"登录");
                tvTypeStr.set(Objects.equals(tvSubmitStr.get(),"登录")?"短信验证码登录":"账号密码登录");
                layoutAccountVisible.set(Objects.equals(tvSubmitStr.get(),"登录")?View.VISIBLE:View.GONE);
                edtPhoneVisible.set(Objects.equals(tvSubmitStr.get(),"登录")?View.INVISIBLE:View.VISIBLE);
                imgCheckVisible.set(Objects.equals(tvSubmitStr.get(),"登录")?View.VISIBLE:View.GONE);
                tvUseDealVisible.set(Objects.equals(tvSubmitStr.get(),"登录")?View.VISIBLE:View.GONE);
                ((LoginActivity) mContext).setLoginType();
                break;
            case 4: goToActivity(EnrollActivity.class);break;
            case 5: goToActivity(FindBackPwdActivity.class);break;
            case 6: ((LoginActivity) mContext).showPwd();break;
            case 7: ((LoginActivity) mContext).clearPwd();break;
            case 8: ((LoginActivity) mContext).clearAccount();break;
            case 9: ((LoginActivity) mContext).submit();break;
            case 10: ((LoginActivity) mContext).check();break;
        }
    }

    public void getPlatformPhone() {
        requestHandler(API_INSTANCE.getPlatformPhone(),false).subscribe(new BaseObserver<String>(this) {
            @Override
            protected void onSuccess(ResponseEntity<String> entity) {
                parserData5(entity,listener,0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * The application id is passed as both the first and the last argument of userLogin. A
     * successful response reaches the listener with tag 1.
     */
    public void login(String time, String vc, String account, String paw, String loginType, String versionName) {
        Log.e("tag", "time==" + time);
        requestHandler(API_INSTANCE.userLogin(AppApplication.app_id, time, vc, account, paw, loginType, versionName, AppApplication.app_id), true).subscribe(new BaseObserver<LoginUserInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<LoginUserInfo> entity) {
                parserData5(entity, listener,1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * Fetches the chat credentials for an account as HXLoginData, the type LoginUtil.setHXLogin
     * takes. The result reaches the listener with tag 2, and failures go to onField.
     */
    public void hxLogin(String userName, String pwd) {
        requestHandler(API_INSTANCE.getHXLoginData(userName,pwd),false).subscribe(new BaseObserver<HXLoginData>(this) {
            @Override
            protected void onSuccess(ResponseEntity<HXLoginData> entity) {
                parserData5(entity,listener,2);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                listener.onField(error);
            }
        });
    }

    /**
     * The NoData response goes through parserData5_ rather than parserData5, with tag 3.
     */
    public void phoneIsRegister(String phone) {
        requestHandler(API_INSTANCE.phoneIsRegister(phone),false).subscribe(new BaseObserver<NoData>(this) {
            @Override
            protected void onSuccess(ResponseEntity<NoData> entity) {
                parserData5_(entity,listener,3);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    public void getPhoneVerification(String phone, String type) {
        // The id and token come from the inherited user rather than from parameters; the result
        // arrives with tag 4.
        requestHandler(API_INSTANCE.getPhoneVerificationNO(user.getId(),user.getToken(),phone,type),false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                parserData5(entity,listener,4);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                listener.onField(error);
            }
        });
    }

    public void register(String account, String paw, String code) {
        requestHandler(API_INSTANCE.userRegister(account,paw,code),true).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                // The server's info message replaces the data payload, so the listener receives
                // that text under tag 5.
                entity.setData(entity.getInfo());
                parserData5(entity,listener,5);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }
}
