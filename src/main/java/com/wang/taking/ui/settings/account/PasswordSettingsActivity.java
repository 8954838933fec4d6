/*
 * Routes to the payment-password or login-password screens and finishes itself after each launch.
 * For the payment password, the stored status decides: "1" opens the change screen, and any other
 * value opens the setup screen.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

/**
 * 密码设置
 */

public class PasswordSettingsActivity extends BaseActivity {

    /**
     * Holds the last navigation intent built; both open methods overwrite it.
     */
    Intent nextIntent;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        //支付密码设置
        findViewById(R.id.rl_pay_pwd).setOnClickListener((view) -> {
            openPayPasswordSettings(view);
        });

        //登录密码设置
        findViewById(R.id.rl_login_pwd).setOnClickListener((view) -> {
            openChangePassword(view);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("密码设置");
    }

    // 支付密码设置
    private void openPayPasswordSettings(View view) {
        // The status is compared as the string "1"; any other string, including an empty one,
        // leads to payment password setup.
        if (user.getPayPwdStatus().equals("1")) {
            nextIntent = new Intent(this, ChangePayPasswordActivity.class);
        } else {
            nextIntent = new Intent(this, SetupPayPasswordActivity.class);
        }
        startActivity(nextIntent);
        // Finishing removes this menu from the back stack once the chosen screen has been started.
        finish();
    }

    // 修改登录密码
    private void openChangePassword(View view) {
        nextIntent = new Intent(this, ChangePasswordActivity.class);
        startActivity(nextIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_password_settings);

        initViews();
        setBackClickListener();
    }
}
