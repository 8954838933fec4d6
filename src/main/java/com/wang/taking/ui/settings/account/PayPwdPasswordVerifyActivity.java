/*
 * Lets the user prove identity by entering the current payment password, which the server checks
 * through checkPayPwd once six characters are typed into the PasswordView. On status "200" it
 * opens SetupPayPasswordActivity with the entered text as the "OldPassword" extra and closes. Any
 * other status, or a network failure, clears the field and shows a message so the user can try
 * again. The listener is installed in setBackClickListener, which onCreate calls only after
 * binding passwordView. onChangeWay returns to PaymentPwdSettingsActivity.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.view.PasswordView;

import retrofit2.Call;

public class PayPwdPasswordVerifyActivity extends BaseActivity {

    PasswordView passwordView;

    public void onChangeWay(View view) {
        startActivity(new Intent(this, PaymentPwdSettingsActivity.class));
        finish();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        passwordView.setOnTextEndListener(new PasswordView.OnTextEndListener() {
            @Override
            public void onTextEnd(String text) {
                // Text-end callbacks that arrive with fewer than six characters send nothing.
                if (passwordView.getText().length() == 6) {
//                    验证支付密码
                    apiInterface.checkPayPwd(user.getId(), user.getToken(),
                            passwordView.getText().toString(), 1)
                            .enqueue(new CommApiCallback(getBaseActivity()) {
                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    passwordView.setText("");
                                    Toast.makeText(getBaseActivity(), R.string.network_failed_retry, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(ResponseEntity dataBean) {
                                    if ("200".equals(dataBean.getStatus())) {
                                        // The password is read from the view when the response
                                        // arrives, not captured when the request was sent.
                                        startActivity(new Intent(getBaseActivity(), SetupPayPasswordActivity.class)
                                                .putExtra("OldPassword", passwordView.getText().toString()));
                                        finish();
                                    } else {
                                        passwordView.setText("");
                                        passwordView.clearComposingText();
                                        Toast.makeText(getBaseActivity(), dataBean.getInfo(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("设置支付密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_pay_password_verify_password);

        super.onCreate(savedInstanceState);

        // Must run before setBackClickListener, because that method dereferences passwordView.
        passwordView = (PasswordView) findViewById(R.id.password_view);

        initViews();

        setBackClickListener();
    }
}
