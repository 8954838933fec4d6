/*
 * Chooses how to confirm a phone change, by the old phone or by identity card, and passes the
 * "code" and "phone" extras from the previous screen on to the chosen activity unchanged.
 * Old-phone verification needs a non-empty stored phone, and card verification needs auth status
 * 3.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

/**
 * 选择方式
 */

public class ChooseWayActivity extends BaseActivity {

    private String phoneNumber;
    private String verifyCode;

    private void onPhoneVerifyClick(View view) {
        // A missing user or empty stored phone only shows a toast and opens nothing.
        if (user == null || TextUtils.isEmpty(user.getPhone())) {
            AppDialogs.showToast(getBaseActivity(), "您的旧手机号码为空");
        } else {
            startActivity(new Intent(this, SafeByOldPhoneActivity.class).putExtra("code", verifyCode).putExtra("phone", phoneNumber));
        }
    }

    private void onCardVerifyClick(View view) {
        // Only auth status 3 opens card verification; any other value goes to
        // DateUtils.dispatchAction with "602" and a message.
        if (user.getAuthStatus() == 3) {
            startActivity(new Intent(this, SafeByCardIdActivity.class).putExtra("code", verifyCode).putExtra("phone", phoneNumber));
        } else {
            DateUtils.dispatchAction(this, "602", "您当前尚未完成实名认证");
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("安全验证");
        // The extras are read once here; if absent they stay null and are passed on as null.
        verifyCode = getIntent().getStringExtra("code");
        phoneNumber = getIntent().getStringExtra("phone");
        findViewById(R.id.btn_phone).setOnClickListener((view) -> {
            onPhoneVerifyClick(view);
        });
        findViewById(R.id.btn_card).setOnClickListener((view) -> {
            onCardVerifyClick(view);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_way);

        initViews();
        setBackClickListener();
    }
}
