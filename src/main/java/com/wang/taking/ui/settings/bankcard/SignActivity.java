/*
 * Runs a two-step bank card signing flow for the apply id and phone number passed in the intent
 * extras "id" and "phone". Tapping the send button calls agreeApply, keeps the returned thpInfo
 * and starts a 60 second countdown that blocks new requests. Tapping submit sends the typed code
 * together with thpInfo's fields, serialized as a JSON string, to agreeConfirm and closes the
 * screen on success. Submit does nothing until a code request has succeeded, and the submit button
 * is enabled only while the code field has text. A loading dialog is shown before each request and
 * dismissed in both callbacks.
 */
package com.wang.taking.ui.settings.bankcard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AgreeApplyInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignActivity extends BaseActivity implements TextWatcher {
    TextView phoneText;
    EditText codeInput;
    TextView sendCodeButton;

    TextView submitButton;

    private String phone;
    private String applyId;
    private AlertDialog loadingDialog;
    /**
     * Set only by a successful agreeApply response; until then submitSignConfirm returns early. A
     * later successful request overwrites it.
     */
    private AgreeApplyInfo.ThpInfo thpInfo;
    private Gson gson;

    // 60 second countdown before a new verification code can be requested
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000){

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, e.g. 59500 ms left shows "验证码59s";
            // ticks come every 1000 ms.
            sendCodeButton.setText("验证码" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // The only place that re-enables the button after a successful code request.
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText("获取验证码");
        }
    };

    private void requestVerifyCode(){
        Dialog dialog = loadingDialog;
        if(dialog != null ) {
            dialog.show();
        }
        apiService.agreeApply(user.getId(), user.getToken(), applyId)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // The dialog is only dismissed while the activity is still alive, so a
                        // response that arrives after the user leaves does not touch a finishing
                        // window.
                        if(loadingDialog != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        // Re-enabled so the user can retry right away; no countdown runs on
                        // failure.
                        sendCodeButton.setEnabled(true);
                        ToastUtil.show(SignActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if(loadingDialog != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if(response != null && response.body() != null) {
                            String status = ((ResponseEntity)response.body()).getStatus();
                            if(status.equals("200")) {
                                 AgreeApplyInfo applyInfo = ((AgreeApplyInfo)((ResponseEntity)response.body()).getData());
                                 // Saved for the confirm step, whose JSON payload is built
                                 // entirely from this object.
                                 thpInfo = applyInfo.getThpinfo();
                                 // The button stays disabled from the click handler, and the timer
                                 // counts it down for 60 s.
                                 countDownTimer.start();
                            } else {
                                sendCodeButton.setEnabled(true);
                                DateUtils.dispatchAction(SignActivity.this, status, ((ResponseEntity)response.body()).getInfo());
                            }
                        } else {
                            sendCodeButton.setEnabled(true);
                        }
                    }
                });
    }

    private void submitSignConfirm(){
        // the verification code has to be requested first
        if(thpInfo == null) {
            return;
        }
        Dialog dialog = loadingDialog;
        if(dialog != null) {
            dialog.show();
        }
        // Copies five fields of thpInfo into a JSON object; gson.toJson then turns it into the
        // string argument of agreeConfirm.
        JsonObject info = new JsonObject();
        info.addProperty("sign", thpInfo.getSign());
        info.addProperty("tphtrxcrtime", thpInfo.getTphtrxcrtime());
        info.addProperty("tphtrxid", thpInfo.getTphtrxid());
        info.addProperty("trxflag", thpInfo.getTrxflag());
        info.addProperty("trxsn", thpInfo.getTrxsn());
        // The code is read from the input at submit time, so edits made after requesting the code
        // are what gets sent.
        apiService.agreeConfirm(user.getId(), user.getToken(), applyId, codeInput.getText().toString(), gson.toJson(info))
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if(loadingDialog != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.show(SignActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if(loadingDialog != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if(response != null && response.body() != null) {
                            String status = ((ResponseEntity)response.body()).getStatus();
                            if(status.equals("200")) {
                                ToastUtil.show(SignActivity.this, "签约成功");
                                // The screen only closes on status "200"; any other status keeps
                                // it open for another try.
                                finish();
                            } else {
                                DateUtils.dispatchAction(SignActivity.this, status, ((ResponseEntity)response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_sign);

        phoneText = findViewById(R.id.tv_phone);
        codeInput = findViewById(R.id.et_code);
        sendCodeButton = findViewById(R.id.tv_send_code);
        submitButton = findViewById(R.id.tv_submit);

        initView();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("银行卡签约");
        // createLoadingDialog comes from BaseActivity; it is set here before any button can be
        // tapped, and the null checks elsewhere guard the case where it returns nothing.
        loadingDialog = createLoadingDialog();
        // Both extras are read once; if either is absent the field stays null and is passed on as
        // is.
        applyId = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");

        gson = new Gson();

        phoneText.setText(phone);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registers this activity as the watcher, so afterTextChanged runs on each edit of the
        // code field.
        codeInput.addTextChangedListener(this);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode();
                // Disabled right after sending so repeated taps don't fire repeated requests. The
                // failure, non-200 and empty-response paths re-enable it. On success it stays
                // disabled until the countdown ends.
                sendCodeButton.setEnabled(false);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSignConfirm();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from updating sendCodeButton after
        // the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the length matters: typing "1" enables submit, clearing the field disables it
        // again.
        if(codeInput.getText().toString() != null && codeInput.getText().toString().length() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }
}
