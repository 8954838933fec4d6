/*
 * Verifies a user by the last six characters of their ID before a password reset. The name from
 * the intent is masked and shown, and a watcher enables the next button only at exactly six
 * characters. A tap sends phone and suffix to ResetPasswordViewModel. Any success opens
 * ResetNewPasswordActivity with the suffix and phone, and this page closes.
 */
package com.wang.taking.ui.login.view;

import app.contract.BasePresenter;

import app.login2.ResetPasswordViewModel;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityFindPwdByidBinding;

import app.util.AppDialogs;

/**
 * 通过证件后6位找回密码的页面
 */
public class FindPwdByIDActivity extends BaseActivity<ResetPasswordViewModel> implements BasePresenter.ResultCallback{
    private ActivityFindPwdByidBinding binding;
    private String phone;
    private String idCardSuffix;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd_byid;
    }

    public ResetPasswordViewModel getPresenter() {
        if (presenter == null) {
            presenter = new ResetPasswordViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityFindPwdByidBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("");
        String name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(name)) {
            // Replaces the first character with "*": a three-character name shows "*" plus its
            // last two characters, and a one-character name shows just "*".
            name = "*" + name.substring(1);
            binding.submitText.setText(name);
        }
        addIdSuffixWatcher();
        binding.tipText.setOnClickListener(this::onNextClick);
    }

    private void addIdSuffixWatcher() {
        binding.codeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed characters; submitIdSuffix trims before checking again, so
                // spaces can enable the button yet still be rejected.
                setViewEnabled(binding.tipText, s.toString().length() == 6);
            }
        });
    }

    /**
     * “下一步”按钮的点击事件
     * @param view 点击的控件，可以是按钮或者其他
     */
    private void onNextClick(View view) {
        submitIdSuffix();
    }

    // 执行身份证后6位验证
    private void submitIdSuffix() {
        idCardSuffix = binding.codeInput.getText().toString().trim();
        if (idCardSuffix.length() != 6) {
            AppDialogs.showToast(this, "请输入证件后6位");
            return;
        }
        getPresenter().verifyUserId(phone, idCardSuffix, "");
    }

    @Override
    public void onSuccess2(Object data, int type) {
        // The suffix goes as "num" and type is left empty; FindPwdByPhoneActivity passes
        // "verification" instead, which tells the reset page how the user was verified.
        startActivity(new Intent(activity, ResetNewPasswordActivity.class).putExtra("num", idCardSuffix).putExtra("phone", phone).putExtra("type", ""));
        finish();
    }

    /**
     * Failures leave the input and button as they are.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
