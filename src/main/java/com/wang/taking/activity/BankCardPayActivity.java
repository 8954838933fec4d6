/*
 * Completes a bank-card payment that the user confirms with an SMS code. The intent supplies the
 * member id, phone, order id, payment mode and a serializable ThpInfo, which is flattened into the
 * JSON string thpInfoStr sent with every request. Requesting a code calls paySmsAgree, which may
 * return a new ThpInfo that replaces the string. Submitting calls the course-package endpoint when
 * paymentMode is "class" and the bank-card endpoint otherwise, both with the nonce and signature
 * made by refreshSignature. On success the activity returns result code 1087 with the order number
 * in the "order_str" extra and finishes.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AgreeApplyInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.order.model.PayOrderBean;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCardPayActivity extends BaseActivity implements TextWatcher {

    TextView phoneLabel, sendCodeButton, submitButton;
    EditText verifyCodeEdit;
    /**
     * thpInfoStr is the JSON form of thpInfo and has to be rebuilt through buildThpInfoStr
     * whenever thpInfo is replaced.
     */
    private String phone, orderId, memberId, paymentMode, thpInfoStr;
    private AlertDialog loadingDialog;
    /**
     * Always regenerated together with signature, since the signature is computed from this nonce.
     */
    private String nonce;
    private String signature;
    private Gson gson;
    private AgreeApplyInfo.ThpInfo thpInfo;

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left, e.g. 59500 ms left gives 59500 / 1000 = 59 and the
            // text "验证码59s".
            sendCodeButton.setText("验证码" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // After the 60 seconds the send button is usable again.
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText("获取验证码");
        }
    };

    /**
     * Makes a new nonce and signs it with the user id; every request sends both values together.
     */
    private void refreshSignature() {
        nonce = PriceUtil.generateNonce();
        signature = PriceUtil.createSignature(nonce, user.getId());
    }

    /**
     * Any paymentMode other than "class" goes to the bank-card endpoint, which also receives
     * paymentMode itself.
     */
    private void onSubmitClick(View view) {
        //提交
        if (paymentMode.equals("class")) {
            submitClassPay(verifyCodeEdit.getText().toString());
        } else {
            submitBankCardPay(verifyCodeEdit.getText().toString());
        }
    }

    private void requestSmsCode() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Sends the current thpInfoStr, nonce and signature; the last argument is an empty string.
        apiInterface.paySmsAgree(user.getId(), user.getToken(), memberId, orderId, thpInfoStr, signature, nonce, "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                if (loadingDialog != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }
                // onSendCodeClick disabled the button before this request, so each path that does
                // not start the countdown enables it again.
                sendCodeButton.setEnabled(true);
                AppDialogs.showToast(BankCardPayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (loadingDialog != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        PayOrderBean payOrderBean = (PayOrderBean) ((ResponseEntity) response.body()).getData();
                        // When the server returns a new ThpInfo, it replaces the intent's one and
                        // the JSON string is rebuilt, so a later submit sends the latest values.
                        if (payOrderBean != null && payOrderBean.getThpInfo() != null) {
                            thpInfo = payOrderBean.getThpInfo();
                            buildThpInfoStr();
                        }
                        // The countdown starts only after a successful request and keeps the
                        // button disabled until onFinish.
                        countDownTimer.start();
                    } else {
                        sendCodeButton.setEnabled(true);
                        DateUtils.dispatchAction(BankCardPayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    }
                } else {
                    sendCodeButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Copies five ThpInfo fields into a JSON object under fixed keys and serializes it with gson,
     * which initViews assigns before the first call.
     */
    private void buildThpInfoStr() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sign", thpInfo.getSign());
        jsonObject.addProperty("tphtrxcrtime", thpInfo.getTphtrxcrtime());
        jsonObject.addProperty("tphtrxid", thpInfo.getTphtrxid());
        jsonObject.addProperty("trxflag", thpInfo.getTrxflag());
        jsonObject.addProperty("trxsn", thpInfo.getTrxsn());
        thpInfoStr = gson.toJson(jsonObject);
    }

    /**
     * 课程包提交
     */
    private void submitClassPay(String verCode) {
        // Course-package payment; unlike the bank-card path it shows no loading dialog, and it
        // sends "8" and two empty strings among its arguments.
        InterfaceManager.getInstance().getApiInterface().submitClassPayData(user.getId(), user.getToken(), orderId, "", "", "8", signature, nonce, memberId, verCode, thpInfoStr).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                AppDialogs.showToast(BankCardPayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if ("200".equals(status)) {
                        AppDialogs.showToast(BankCardPayActivity.this, ((ResponseEntity) response.body()).getInfo());
                        PayOrderBean payOrderBean = (PayOrderBean) ((ResponseEntity) response.body()).getData();
                        // The result carries an empty order number when the response has no data.
                        String orderSn = "";
                        if (payOrderBean != null) {
                            orderSn = payOrderBean.getOrder_sn();
                        }
                        setResult(1087, new Intent().putExtra("order_str", orderSn));
                        finish();
                    } else {
                        // A rejected submit refreshes the nonce and signature so that a retry is
                        // signed anew.
                        refreshSignature();
                        DateUtils.dispatchAction(BankCardPayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    /**
     * 银行卡提交
     */
    private void submitBankCardPay(String verCode) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Bank-card payment; it passes paymentMode through to the server together with the code
        // and thpInfoStr.
        InterfaceManager.getInstance().getApiInterface().submitByBankCard(user.getId(), user.getToken(), orderId, "8", paymentMode,
                signature, nonce, memberId, verCode, thpInfoStr)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, Throwable throwable) {
                        if (loadingDialog != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        Log.e("tag", String.valueOf(throwable.getMessage()));
                        AppDialogs.showToast(BankCardPayActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (loadingDialog != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if (response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if ("200".equals(status)) {
                                final PayOrderBean payOrderBean = (PayOrderBean) ((ResponseEntity) response.body()).getData();
                                if (payOrderBean != null) {
                                    // On success the dialog is shown again and kept for 3 seconds
                                    // before the toast, result and finish; when data is null
                                    // nothing further happens.
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                    // Handler() binds to the looper of the calling thread; on
                                    // Android, Retrofit delivers callbacks on the main thread, so
                                    // the delayed block runs there too.
                                    new Handler().postDelayed(() -> {
                                        if (loadingDialog != null && !isFinishing()) {
                                            loadingDialog.dismiss();
                                        }

                                        AppDialogs.showToast(BankCardPayActivity.this, ((ResponseEntity) response.body()).getInfo());
                                        setResult(1087, new Intent().putExtra("order_str", payOrderBean.getOrder_sn()));
                                        finish();
                                    }, 3 * 1000);
                                }
                            } else {
                                refreshSignature();
                                DateUtils.dispatchAction(BankCardPayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    private void onSendCodeClick(View view) {
        //获取验证码
        requestSmsCode();
        // Disabling right after sending the request blocks repeated taps; the response paths
        // either start the countdown or enable the button again.
        sendCodeButton.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Submit stays disabled while the code field is empty and is enabled once it holds at
        // least one character.
        if (verifyCodeEdit.getText().toString() != null && verifyCodeEdit.getText().toString().length() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Listeners are attached after the base class setup; the text watcher is this activity's
        // afterTextChanged.
        verifyCodeEdit.addTextChangedListener(this);
        sendCodeButton.setOnClickListener(this::onSendCodeClick);
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("银行卡支付");
        loadingDialog = getLoadingDialog();
        memberId = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");
        orderId = getIntent().getStringExtra("orderId");
        paymentMode = getIntent().getStringExtra("paymentMode");
        // ThpInfo arrives as a serializable extra and is turned into thpInfoStr at the end of
        // initViews.
        thpInfo = (AgreeApplyInfo.ThpInfo) getIntent().getSerializableExtra("thpinfo");
        gson = new Gson();
        phoneLabel.setText(phone);
        // The countdown starts as soon as the screen opens, so the send button stays disabled for
        // the first 60 seconds.
        countDownTimer.start();
        sendCodeButton.setEnabled(false);
        // Must come after gson is assigned above, because buildThpInfoStr serializes with it.
        buildThpInfoStr();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_pay);
        phoneLabel = findViewById(R.id.tv_sms_phone);
        verifyCodeEdit = findViewById(R.id.et_sms_verify_code);
        sendCodeButton = findViewById(R.id.tv_bank_pay_verify_code_send);
        submitButton = findViewById(R.id.tv_bank_pay_sms_submit);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so a nonce and signature exist before the first request,
        // and each return to the screen gets a fresh pair.
        refreshSignature();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating sendCodeButton after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
