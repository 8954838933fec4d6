/*
 * Lets the user set a new password for an account passed in by intent extras ("type", "num",
 * "phone"). When a phone is given, a styled title shows it masked. Submit is enabled once the raw
 * input has more than five characters, and submitting trims it and checks for at least six. The
 * request then goes through ResetPasswordViewModel, as one of two calls chosen by "type". On
 * success the screen shows the returned message, broadcasts "finishActivity" and closes.
 */
package com.wang.taking.ui.login.view;

import app.login2.ResetPasswordViewModel;

import app.contract.BasePresenter;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityResetNewPwdBinding;

import app.util.AppDialogs;

public class ResetNewPasswordActivity extends BaseActivity<ResetPasswordViewModel>
        implements BasePresenter.ResultCallback {

    private ActivityResetNewPwdBinding binding;
    private String account;
    private String phone;
    /**
     * Chooses the request in onSubmitClick; only "" and "verification" do anything.
     */
    private String type;
    private boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_new_pwd;
    }

    public ResetPasswordViewModel getPresenter() {
        return new ResetPasswordViewModel(activity, this);
    }

    @Override
    public void init() {
        binding = (ActivityResetNewPwdBinding) getBinding();
        binding.setModel(getPresenter());
        getPresenter().setText2("");

        type = getIntent().getStringExtra("type");
        account = getIntent().getStringExtra("num");
        phone = getIntent().getStringExtra("phone");

        if (!TextUtils.isEmpty(phone)) {
            // The phone needs at least 8 characters or substring throws; for 12345678901 the
            // masked form is 123******901, three characters, six stars and everything from index
            // 8.
            String maskedPhone = phone.substring(0, 3) + "******" + phone.substring(8);
            String title = "请为您的账号" + maskedPhone + "设置一个新密码";

            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            // Index 6 is the length of the fixed prefix before the phone, so 0–6 styles the
            // prefix, 6 to 6 plus the masked length styles the phone, and the rest styles the
            // suffix.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 6, 33);
            builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 16.0f)), 0, 6, 33);
            builder.setSpan(new StyleSpan(Typeface.NORMAL), 0, 6, 33);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F23030")), 6, maskedPhone.length() + 6, 33);
            builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 18.0f)), 6, maskedPhone.length() + 6, 33);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, 33);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), maskedPhone.length() + 6, title.length(), 33);
            builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 16.0f)), maskedPhone.length() + 6, title.length(), 33);
            builder.setSpan(new StyleSpan(Typeface.NORMAL), maskedPhone.length() + 6, title.length(), 33);
            binding.textTitle.setText(builder);
        }

        addPasswordWatcher();
        binding.imageToggle.setOnClickListener(view -> togglePasswordVisibility(view));
        binding.textSubmit.setOnClickListener(view -> onSubmitClick(view));
    }

    private void addPasswordWatcher() {
        binding.editPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Counts untrimmed text, so six spaces enable submit, but the trimmed check in the
                // submit methods then rejects them.
                setViewEnabled(binding.textSubmit, editable.toString().length() > 5);
            }
        });
    }

    private void togglePasswordVisibility(View view) {
        if (!passwordVisible) {
            passwordVisible = true;
            // Showing plain text and re-masking both end with the cursor moved to the end of the
            // input.
            binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            EditText editText = binding.editPassword;
            editText.setSelection(editText.getText().toString().length());
            binding.imageToggle.setSelected(true);
        } else {
            passwordVisible = false;
            binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            EditText editText = binding.editPassword;
            editText.setSelection(editText.getText().toString().length());
            binding.imageToggle.setSelected(false);
        }
    }

    private void onSubmitClick(View view) {
        // A null or unknown type matches neither branch, so tapping submit does nothing.
        if ("".equals(type)) {
            resetPassword();
        } else if ("verification".equals(type)) {
            verifyAndResetPassword();
        }
    }

    private void resetPassword() {
        String newPassword = binding.editPassword.getText().toString().trim();
        // Length is checked after trimming, so "  abc  " counts as 3 and is rejected.
        if (newPassword.length() < 6) {
            AppDialogs.showToast(this, "密码应不小于6位");
            return;
        }
        getPresenter().verifyUserId(phone, account, newPassword);
    }

    private void verifyAndResetPassword() {
        String newPassword = binding.editPassword.getText().toString().trim();
        if (newPassword.length() < 6) {
            AppDialogs.showToast(this, "密码应不小于6位");
            return;
        }
        getPresenter().changePassword(phone, account, newPassword);
    }

    @Override
    public void onSuccess2(Object data, int action) {
        // Runs the same way for every action code: data is shown as the message text, and the
        // broadcast lets listening screens close along with this one.
        AppDialogs.showToast(activity, (String) data);
        Intent intent = new Intent();
        intent.setAction("finishActivity");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }
}
