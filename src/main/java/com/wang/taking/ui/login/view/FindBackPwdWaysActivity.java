/*
 * Lets the user choose how to recover a password, using the phone and name passed in the intent.
 * The SMS option asks LoginViewModel to send a code and opens FindPwdByPhoneActivity on success.
 * The real-name option opens FindPwdByIDActivity only when a name was passed.
 */
package com.wang.taking.ui.login.view;

import app.contract.BasePresenter;

import app.login2.LoginViewModel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityFindPwdWaysBinding;

import app.util.AppDialogs;

/**
 * 输完手机号重置密码后的页面
 */
public class FindBackPwdWaysActivity extends BaseActivity<LoginViewModel> implements BasePresenter.ResultCallback {
    private String phone;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd_ways;
    }

    public LoginViewModel getPresenter() {
        if (presenter == null) {
            presenter = new LoginViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        ActivityFindPwdWaysBinding binding = (ActivityFindPwdWaysBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("选择验证方式");
        phone = getIntent().getStringExtra("phone");
        // An empty or missing name is treated as no real-name verification and blocks the ID
        // route.
        name = getIntent().getStringExtra("name");
        // 通过手机号验证码找回密码
        binding.phoneOptionText.setOnClickListener(this::onSendCodeByPhoneClick);
        // 通过实名认证找回密码
        binding.realNameOptionText.setOnClickListener(this::onRealNameVerifyClick);
    }

    /**
     * “短信验证码找回"按钮的点击事件
     * @param view 点击的控件，可以是按钮或者其他
     */
    private void onSendCodeByPhoneClick(View view) {
        getPresenter().sendSmsCode(phone, "3");
    }

    /**
     * “实名认证找回"按钮的点击事件
     * @param view 点击的控件，可以是按钮或者其他
     */
    private void onRealNameVerifyClick(View view) {
        if (TextUtils.isEmpty(name)) {
            AppDialogs.showToast(activity, "您当前还未通过实名认证，请选择其他方式找回密码");
        } else {
            startActivity(new Intent(activity, FindPwdByIDActivity.class).putExtra("name", name).putExtra("phone", phone));
        }
    }

    @Override
    public void onSuccess2(Object data, int type) {
        // Any success type opens the phone-code page with the phone, and this page stays in the
        // back stack.
        startActivity(new Intent(activity, FindPwdByPhoneActivity.class).putExtra("phone", phone));
    }

    /**
     * Failures do nothing here, so the user stays on the choice page.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
