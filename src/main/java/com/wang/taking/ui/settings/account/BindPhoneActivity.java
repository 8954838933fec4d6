/*
 * Lets the user enter a new phone number, request an SMS verification code for it and submit that
 * code before going on to the screen that chooses how to verify identity. requestVerifyCode
 * requires a non-empty, 11-character number, calls getVerifyCode, and on status "200" starts a
 * 60-second countdown that keeps the code button disabled. submitVerifyCode sends the user id,
 * token, phone and code to checkVerifyCode, and on "200" opens ChooseWayActivity with both values
 * as the "code" and "phone" extras. onCreate binds the views before initViews, which depends on
 * them, and onDestroy cancels the timer.
 */
package com.wang.taking.ui.settings.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhoneActivity extends BaseActivity {
    /**
     * Set to this in initViews; the callbacks use it for isFinishing checks and as the toast
     * context.
     */
    private BindPhoneActivity activity;
    /**
     * Taken from getLoadingDialog in initViews; every use checks for null, and the callbacks
     * dismiss it only while it is showing.
     */
    private AlertDialog loadingDialog;

    EditText phoneInput;

    EditText codeInput;

    TextView getCodeButton;

    Button nextButton;

    ImageView clearButton;

    /**
     * Last trimmed phone number read from the input; both requests refresh it before sending, and
     * a successful check forwards it.
     */
    private String phoneNumber;

    /**
     * Counts down 60 seconds in one-second ticks; with 42,300 ms left the label reads 重新获取(42)
     * because the division truncates. Each tick disables the button again, and onFinish enables it
     * and restores the default label.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
            setViewEnabled(getCodeButton, false);
        }

        @Override
        public void onFinish() {
            setViewEnabled(getCodeButton, true);
            getCodeButton.setText(R.string.get_verify_code);
        }
    };

    private void onGetCodeClick(View view) {
        requestVerifyCode();
    }

    private void onNextClick(View view) {
        submitVerifyCode();
    }

    private void onClearClick(View view) {
        phoneInput.setText("");
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        // The number is trimmed, so surrounding spaces neither fail the checks nor reach the
        // server.
        phoneNumber = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            AppDialogs.showToast(activity, "请输入新手机号");
            return;
        }
        // The number must have exactly 11 characters; a 10-character entry stops here with a toast
        // and sends no request.
        if (phoneNumber.length() != 11) {
            AppDialogs.showToast(activity, "请输入正确的手机号");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getVerifyCode(14, phoneNumber).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Once the activity is finishing, the callback does nothing, so no dialog or toast
                // is shown on a closing window.
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    // With a null response or body, only the loading dialog is closed and nothing
                    // else happens.
                    if (response != null && response.body() != null) {
                        String code = ((ResponseEntity) response.body()).getStatus();

                        // Only status "200" starts the countdown; any other status goes to
                        // DateUtils.dispatchAction with the server's info text.
                        if (code.equals("200")) {
                            countDownTimer.start();
                        } else {
                            DateUtils.dispatchAction(activity, code, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                }
            }
        });
    }

    private void submitVerifyCode() {
        // Neither field is checked again here; the request relies on nextButton, which the watcher
        // enables only for an 11-character phone and a code of at least 4 characters.
        phoneNumber = phoneInput.getText().toString().trim();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.checkVerifyCode(user.getId(), user.getToken(), phoneNumber, codeInput.getText().toString(), 1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response != null && response.body() != null) {
                        String code = ((ResponseEntity) response.body()).getStatus();
                        if (code.equals("200")) {
                            // The code field is read again on success, so its content at that
                            // moment is what gets forwarded.
                            startActivity(new Intent(activity, ChooseWayActivity.class).putExtra("code", codeInput.getText().toString()).putExtra("phone", phoneNumber));
                        } else {
                            DateUtils.dispatchAction(activity, code, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                }
            }
        });
    }

    /**
     * 在输入框内容改变时进行输入内容合法性检查
     */
    private void addInputWatcher(EditText editText) {
        // The same watcher goes on both fields, and each recomputes the state from both inputs, so
        // editing either one keeps the buttons current.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An 11-character phone with a 3-character code leaves next disabled until a
                // fourth code character is typed.
                setViewEnabled(nextButton, phoneInput.getText().toString().trim().length() == 11
                        && codeInput.getText().toString().trim().length() >= 4);
                // The clear button is shown only while the trimmed phone text is not empty.
                clearButton.setVisibility(phoneInput.getText().toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("更换手机号");
        // Next starts disabled until the watcher sees valid lengths.
        setViewEnabled(nextButton, false);
        // The activity reference and the loading dialog are set before any click can start a
        // request that reads them.
        activity = this;
        loadingDialog = getLoadingDialog();
        //注册监听
        addInputWatcher(phoneInput);
        addInputWatcher(codeInput);
        getCodeButton.setOnClickListener((view) -> {
            onGetCodeClick(view);
        });
        nextButton.setOnClickListener((view) -> {
            onNextClick(view);
        });
        clearButton.setOnClickListener((view) -> {
            onClearClick(view);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_phone);
        phoneInput = (EditText) findViewById(R.id.edit_phone);
        codeInput = (EditText) findViewById(R.id.edit_verify_code);
        getCodeButton = (TextView) findViewById(R.id.btn_get_verify_code);
        nextButton = (Button) findViewById(R.id.btn_next);
        clearButton = (ImageView) findViewById(R.id.btn_clear);

        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps onTick and onFinish from touching getCodeButton after
        // destruction.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
