/*
 * Entry screen for changing the payment password. The change button is enabled only when the
 * logged-in user has a non-empty name, and pressing it opens PayPwdIdVerifyActivity and closes
 * this screen. Without a name, initViews calls DateUtils.dispatchAction with "602" and disables
 * the button.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

import app.util.DateUtils;

public class PaymentPwdSettingsActivity extends BaseActivity {

    TextView changePwdButton;
    Intent intent;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("修改支付密码");
        // initViews depends on changePwdButton, which onCreate binds just before calling it.
        String name = user.getName();
        if (name != null && !TextUtils.isEmpty(name)) {
            changePwdButton.setEnabled(true);
            changePwdButton.setClickable(true);
        }else{
//            用户未实名
            DateUtils.dispatchAction(this, "602", "");
            changePwdButton.setEnabled(false);
            changePwdButton.setClickable(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_change_pay_pwd_settings);

        changePwdButton = (TextView) findViewById(R.id.btn_change_pwd);

        initViews();

        setBackClickListener();
    }

    public void onClick(View view) {
        // Clicks are routed by view id; only btn_change_pwd has a case, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_change_pwd:
                intent = new Intent(this, PayPwdIdVerifyActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
