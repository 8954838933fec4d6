/*
 * Collects a six-digit payment password twice, compares the two entries and submits the password
 * in one of three modes chosen from the intent extras. init runs on every onResume; it reads the
 * extras, sets the masked-phone hint and installs the single text watcher that drives the two-step
 * entry. A match calls submitPayPassword. On status "603" the user is marked as having a pay
 * password, logged out through logout2 and the screen closes. Any other status clears both entries
 * so the user starts over.
 */
package com.wang.taking.ui.settings.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;

public class SetupPayPasswordActivity extends BaseActivity {

    EditText passwordInput;
    TextView tipView;
    TextView hintView;

    String firstPassword;  // 第一次输入的密码
    String confirmPassword; // 第二次输入的密码

    String verifyCode;   // 短信验证码
    String oldPassword;  // 可选，原支付密码

    private TextWatcher passwordWatcher;

    private void init() {
        verifyCode = getIntent().getStringExtra("VerifyCode");
        oldPassword = getIntent().getStringExtra("OldPassword");

        if (!TextUtils.isEmpty(user.getPhone())) {
            // Shows the first four characters and everything from index 8 on, so 13812345678
            // becomes 1381****678; this needs a phone of at least eight characters.
            hintView.setText(getString(R.string.pas_phone_tip1, user.getPhone().substring(0, 4) + "****" + user.getPhone().substring(8)));
        } else {
            hintView.setText("请为您的账号设置六位数字支付密码");
        }

        // init runs on each resume, so the previous watcher is removed first. Otherwise every
        // return to the screen would add another watcher, and one entry would be handled several
        // times.
        if (passwordWatcher != null) {
            passwordInput.removeTextChangedListener(passwordWatcher);
        }
        passwordInput.addTextChangedListener(passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only at exactly six characters. The setText("") calls below re-enter this
                // method with empty text, which this check ignores.
                if (passwordInput.getText().length() == 6) {
                    // An empty firstPassword marks the first entry: it is stored, the hint
                    // switches to the confirmation prompt and the field is cleared for the second
                    // entry.
                    if (TextUtils.isEmpty(firstPassword)) {
                        firstPassword = passwordInput.getText().toString();
                        tipView.setVisibility(View.GONE);
                        hintView.setText(R.string.pay_password_tip6);
                        passwordInput.setText("");
                    } else {
                        confirmPassword = passwordInput.getText().toString();
                        if (firstPassword.equals(confirmPassword)) {
                            submitPayPassword();
                        } else {
                            passwordInput.setText("");
                            // Clearing firstPassword makes the next six digits count as a fresh
                            // first entry, which restarts the pair.
                            firstPassword = "";
                            tipView.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(user.getPhone())) {
                                hintView.setText(getString(R.string.pas_phone_tip1, user.getPhone().substring(0, 4) + "****" + user.getPhone().substring(8)));
                            } else {
                                hintView.setText("请为您的账号设置六位数字支付密码");
                            }

                            Toast.makeText(SetupPayPasswordActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    private void submitPayPassword() {
        CommApiCallback<ResponseEntity> commApiCallback = new CommApiCallback<ResponseEntity>(this) {
            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // A network failure closes the screen instead of letting the user retry here.
                Toast.makeText(SetupPayPasswordActivity.this, R.string.web_error, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                if ("603".equals(entity.getStatus())) {
                    user.setPayPwdStatus("1");
                    Toast.makeText(SetupPayPasswordActivity.this, R.string.set_payment_password, Toast.LENGTH_SHORT).show();
                    logout2();
                    finish();
                } else {
                    // Any status other than "603" resets both entries and refocuses the field, so
                    // the whole two-step entry begins again.
                    passwordInput.setText("");
                    passwordInput.setFocusable(true);
                    passwordInput.requestFocus();
                    firstPassword = "";
                    confirmPassword = "";
                    Toast.makeText(SetupPayPasswordActivity.this, entity.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The mode follows the extras. An SMS code sends type "3" with the ID card number and the
        // code. Otherwise an old password sends type "1" with it. With neither, type "4" is sent.
        // The new password sent is always firstPassword.
        if (!TextUtils.isEmpty(verifyCode)) {
            apiInterface.setPayPassword(user.getId(), user.getToken(), firstPassword, "", "3", user.getIdCardNumber(), verifyCode).enqueue(commApiCallback);
        } else if (!TextUtils.isEmpty(oldPassword)) {
            apiInterface.setPayPassword(user.getId(), user.getToken(), firstPassword, oldPassword, "1", "", "").enqueue(commApiCallback);
        } else {
            apiInterface.setPayPassword(user.getId(), user.getToken(), firstPassword, "", "4", "", "").enqueue(commApiCallback);
        }
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("设置支付密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_pay_password);
        super.onCreate(savedInstanceState);
        passwordInput = findViewById(R.id.et_password);
        tipView = findViewById(R.id.tv_tip4);
        hintView = findViewById(R.id.tv_item_hint);

        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        // init runs before super.onResume on every resume, re-reading the extras and replacing the
        // watcher; firstPassword is kept across resumes.
        init();
        super.onResume();
    }
}
