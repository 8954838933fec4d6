/*
 * Confirms the account's current phone with an SMS code before switching the account to a new
 * number passed in from the previous screen. onCreate binds the views and calls initViews.
 * initViews reads the new phone and an earlier code from the intent extras, masks the current
 * number and wires the buttons. The resend button asks the server for a code sent to the current
 * phone and, on success, starts a 60-second countdown. The next button is enabled once more than
 * three characters are typed; it submits the change and, when accepted, updates the stored phone
 * and returns to the main screen.
 */
package com.wang.taking.ui.settings.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.main.view.MainActivity;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class SafeByOldPhoneActivity extends BaseActivity {

    TextView phoneText;
    EditText codeInput;
    TextView resendButton;
    Button nextButton;

    private AlertDialog loadingDialog;
    private SafeByOldPhoneActivity activity;

    private String phone, code;

    /**
     * Runs for 60 seconds in one-second ticks and is only started after a code request succeeds.
     * Each tick shows whole seconds left by integer division (42700 ms shows 42) and keeps resend
     * disabled; onFinish re-enables it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000,
            1000) {

        public void onTick(long millisUntilFinished) {
            resendButton.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            setViewEnabled(resendButton, false);
        }

        public void onFinish() {
            setViewEnabled(resendButton, true);
            resendButton.setText(R.string.verify_code_prompt2);
        }
    };

    /**
     * Requests a code of type 5 for the user's current phone rather than the new one. Both
     * callbacks first check isFinishing so a late reply does not touch a closing screen, then hide
     * the loading dialog. Only status "200" starts the countdown; other statuses go to
     * DateUtils.dispatchAction with the server message.
     */
    private void requestVerifyCode() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }

        apiInterface.getVerifyCode(5, user.getPhone()).enqueue(new Callback<ResponseEntity>() {

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    if (response != null && response.body() != null) {
                        final String result = response.body().getStatus();
                        if (result.equals("200")) {
                            countDownTimer.start();
                        } else {
                            DateUtils.dispatchAction(activity, result, response.body().getInfo());
                        }
                    }
                }
            }
        });
    }

    private void onResendClick(View view) {
        requestVerifyCode();
    }

    private void onNextClick(View view) {
        changePhone();
    }

    /**
     * Sends the new phone and the code from the extras together with the code typed here; the last
     * argument is always empty. Status "603" is handled as success: the in-memory user and the
     * cached SaveUserPhoneAndPwd record both get the new phone so later reads agree, then
     * MainActivity opens with flag "center" and this screen finishes.
     */
    private void changePhone() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }

        apiInterface.changePhone(user.getId(), user.getToken(), phone, code, codeInput.getText().toString(), "").enqueue(new Callback<ResponseEntity>() {

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    if (response != null && response.body() != null) {
                        final String result = response.body().getStatus();
                        if ("603".equals(result)) {
                            AppDialogs.showToast(activity, response.body().getInfo());

                            user.setPhone(phone);
                            UserCache.read(activity, SaveUserPhoneAndPwd.class).setPhone(phone);
                            startActivity(new Intent(activity, MainActivity.class)
                                    .putExtra("flag", "center"));
                            finish();
                        } else {
                            DateUtils.dispatchAction(activity, result, response.body().getInfo());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        // activity must be set before any request is made, since both sets of callbacks use it for
        // isFinishing checks and toasts.
        activity = this;
        loadingDialog = getLoadingDialog();
        setTitleText("安全校验");
        // Starts disabled until the watcher below sees enough input.
        setViewEnabled(nextButton, false);

        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        // Keeps the first and last three characters, so 13812345678 becomes 138*****678; assumes
        // the stored phone has at least three characters.
        phoneText.setText(user.getPhone().substring(0, 3) + "*****" + user.getPhone().substring(user.getPhone().length() - 3));

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than three characters enables next, so four is the shortest code accepted;
                // deleting back to three disables it again.
                if(s.toString().length() > 3){
                    setViewEnabled(nextButton, true);
                }else{
                    setViewEnabled(nextButton, false);
                }
            }
        });

        resendButton.setOnClickListener(this::onResendClick);

        nextButton.setOnClickListener(this::onNextClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_by_old_phone);

        phoneText = findViewById(R.id.tv_phone_num);
        codeInput = findViewById(R.id.et_code);
        resendButton = findViewById(R.id.tv_resend);
        nextButton = findViewById(R.id.btn_next);

        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating resendButton after the screen is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
