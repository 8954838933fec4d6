/*
 * Confirms a password reset with the SMS code sent to the phone from the intent. init styles the
 * prompt text, shows a masked phone number and listens on the code view. A completed code is sent
 * through ResetPasswordViewModel.changePassword. A type 1 result opens ResetNewPasswordActivity
 * with the code, while other types clear the input for another try.
 */
package com.wang.taking.ui.login.view;

import app.contract.BasePresenter;

import app.login2.ResetPasswordViewModel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityFindPwdByPhoneBinding;
import com.wang.taking.view.CodeEditView;

/**
 * 通过手机验证码找回密码的页面
 */
public class FindPwdByPhoneActivity extends BaseActivity<ResetPasswordViewModel> implements BasePresenter.ResultCallback {
    private ActivityFindPwdByPhoneBinding binding;
    private String phone;
    private String verifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd_by_phone;
    }

    public ResetPasswordViewModel getPresenter() {
        if (presenter == null) {
            presenter = new ResetPasswordViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityFindPwdByPhoneBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("手机验证码验证");
        phone = getIntent().getStringExtra("phone");
        SpannableStringBuilder sendText = new SpannableStringBuilder("我们已发送验证码短信到您的手机：");
        // Spans split the 16-character prompt into ranges 0–5 grey, 5–8 red and bold, and 8–16
        // grey; the indices must change if the text changes.
        sendText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendText.setSpan(new ForegroundColorSpan(Color.parseColor("#F23030")), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendText.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.sendText.setText(sendText);
        String resendText = "";
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three characters and everything from index 8: for an 11-digit number
            // such as 13812345678 this shows 138******678.
            resendText = phone.substring(0, 3) + "******" + phone.substring(8);
        }
        binding.resendText.setText(resendText);
        setCodeInputListener();
    }

    // 设置验证码输入监听
    private void setCodeInputListener() {
        binding.codeEditView.setOnInputEndCallBack(new CodeEditView.OnInputEndCallBack() {
            @Override
            public void onInput(String num) {

            }

            @Override
            public void onInputEnd(String num) {
                // Stored so the reset page receives the same code that was sent to the server.
                verifyCode = num;
                // Fires on every completed entry, so each retyped code triggers a new request.
                getPresenter().changePassword(phone, verifyCode, "");
            }
        });
    }

    @Override
    public void onSuccess2(Object data, int type) {
        // Type 1 means the code was accepted; the code goes on as "num" with type "verification".
        if (type == 1) {
            startActivity(new Intent(activity, ResetNewPasswordActivity.class).putExtra("phone", phone).putExtra("num", verifyCode).putExtra("type", "verification"));
            finish();
        } else {
            // Clearing the input lets the user type a new code, which reaches onInputEnd again
            // when complete.
            binding.codeEditView.clearInput();
            binding.codeEditView.setFocusable(true);
        }
    }

    /**
     * Errors leave the entered code in place with no message.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
