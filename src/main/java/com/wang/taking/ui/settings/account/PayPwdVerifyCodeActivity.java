/*
 * Sends an SMS verification code to the user's phone as soon as the screen opens, then submits the
 * code the user types through setPayPassword. init starts the send request first and installs the
 * auto-commit listener. A successful send shows the phone hint and starts a 60-second countdown; a
 * failed request, an empty body or a non-"200" status closes the screen. When a code of four or
 * more characters is entered, it is stored in verifyCode and posted. On "200"
 * SetupPayPasswordActivity opens with that code as the "VerifyCode" extra; otherwise the status
 * goes to DateUtils.dispatchAction and the input is cleared for another try.
 */
package com.wang.taking.ui.settings.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.utils.inputview.VerificationCodeView;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPwdVerifyCodeActivity extends BaseActivity {

    TextView phoneHintText;
    VerificationCodeView codeInputView;

    TextView countdownText;

    /**
     * Holds the code most recently submitted, so the success callback can forward it. It is
     * overwritten just before each request.
     */
    private String verifyCode;

    private AlertDialog loadingDialog;

    /**
     * Runs for 60 s with a 1 s tick. onTick uses integer division to get whole seconds, so 42700
     * ms remaining is shown as 42.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdownText.setText("接收验证码大约需要" + String.valueOf(millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // When time runs out the label is emptied rather than left at a final number.
            countdownText.setText("");
        }
    };

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    private void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("修改支付密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_pay_password_input_verify_code);

        phoneHintText = (TextView) findViewById(R.id.phone_hint);
        codeInputView = (VerificationCodeView) findViewById(R.id.code_input_view);
        countdownText = (TextView) findViewById(R.id.countdown_text);

        loadingDialog = getLoadingDialog();

        init();
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancelling here stops ticks from writing to the label while the screen is hidden.
        // Nothing restarts the timer on return, so the label keeps whatever text it last had.
        countDownTimer.cancel();
    }

    private void init() {
        loadingDialog.show();
        // This uses a plain Callback, so body() is null on an HTTP error. In that case the dialog
        // is hidden, a message is shown and the screen closes.
        InterfaceManager.getInstance().getApiInterface()
                .getVerifyCode(4, user.getPhone())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();

                        Toast.makeText(PayPwdVerifyCodeActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        loadingDialog.dismiss();

                        ResponseEntity dataBean = (ResponseEntity) response.body();
                        if (dataBean == null) {
                            Toast.makeText(PayPwdVerifyCodeActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }

                        // The countdown starts only on this branch, so a failed send never starts
                        // the timer.
                        if ("200".equals(dataBean.getStatus())) {
                            Toast.makeText(PayPwdVerifyCodeActivity.this, "验证码发送成功！", Toast.LENGTH_SHORT).show();
                            phoneHintText.setText(getString(R.string.pay_password_verify_code_hint, user.getPhone()));
                            startCountDown();
                        } else {
                            Toast.makeText(PayPwdVerifyCodeActivity.this, dataBean.getInfo(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });

        // One callback instance is shared by every submission enqueued from the auto-commit
        // listener.
        CommApiCallback apiCallback = new CommApiCallback(this) {
            @Override
            public void onFailure(Call call, Throwable t) {
                Toast.makeText(PayPwdVerifyCodeActivity.this, R.string.network_failed_retry, Toast.LENGTH_SHORT).show();
                // Clearing the input lets the next full entry trigger the listener again.
                codeInputView.clear();
            }

            @Override
            public void onResponse(ResponseEntity dataBean) {
                if ("200".equals(dataBean.getStatus())) {
                    startActivity(new Intent(getBaseActivity(), SetupPayPasswordActivity.class)
                            .putExtra("VerifyCode", verifyCode));
                    finish();
                } else {
                    DateUtils.dispatchAction(PayPwdVerifyCodeActivity.this, dataBean.getStatus(), dataBean.getInfo());
                    codeInputView.clear();
                }
            }
        };

        codeInputView.setAutoCommitListener(new VerificationCodeView.AutoCommitListener() {
            @Override
            public void onCodeEntered(String code) {
                // Codes shorter than four characters are ignored and send no request.
                if(code.length()<4) return;
                verifyCode= code;
                // Only the user's id, token and the entered code vary between calls; the other
                // arguments are fixed literals.
                InterfaceManager.getInstance().getApiInterface()
                        .setPayPassword(user.getId(), user.getToken(), "", "", "2", "", code)
                        .enqueue(apiCallback);
            }
        });
    }
}
