/*
 * Offers two ways to change the payment password: doForgot opens PaymentPwdSettingsActivity and
 * doRemember opens PayPwdPasswordVerifyActivity, each finishing this screen afterwards. The hint
 * line shows the user's full phone number through the receiver_with_args string.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

/**
 * 修改支付密码
 */

public class ChangePayPasswordActivity extends BaseActivity {


    TextView phoneText;

    @Override
    public void setBackClickListener() {
        // Only the base back handling is set up; the two public methods take the clicks.
        super.setBackClickListener();
    }

    public void doForgot(View view) {
        //忘记旧密码，去设置新的支付密码
        startActivity(new Intent(this, PaymentPwdSettingsActivity.class));
        finish();
    }

    public void doRemember(View view) {
        //记得旧密码，直接修改
        startActivity(new Intent(this, PayPwdPasswordVerifyActivity.class));
        finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("支付密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_pay_password);
        phoneText = (TextView) findViewById(R.id.tv_hint);

        // The phone is put in unmasked, and this happens before initViews runs.
        phoneText.setText(getString(R.string.receiver_with_args, user.getPhone()));
        initViews();
        setBackClickListener();
    }

}
