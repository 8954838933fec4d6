/*
 * Balance recharge: the user enters an amount, which is checked and then sent with a fresh nonce
 * and sign to create a charge order. The returned order number opens PaymentActivity through an
 * ActivityResultLauncher. A RESULT_OK result shows a success dialog, and dismissing it finishes
 * the screen. A loading dialog stays up from the order request until its response or failure
 * arrives. onCreate registers the launcher and binds the input before init wires the confirm
 * button.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 余额充值
 */
public class RestChargeActivity extends BaseActivity {

    private EditText amountInput;
    private String nonce;
    private String sign;
    private ActivityResultLauncher paymentLauncher;
    private AlertDialog loadingDialog;
    private RestChargeActivity activity;

    private void requestChargeOrder(String order_price) {
        // The dialog is shown before the request, and both the response and the failure paths
        // dismiss it.
        loadingDialog.show();
        // Each order request creates its own nonce and a sign derived from that nonce and the user
        // id, and sends both with the amount.
        String requestNonce = PriceUtil.createNonce();
        String requestSign = PriceUtil.createSign(requestNonce, user.getId());
        apiInterface.getChargeOrderData(user.getId(), user.getToken(), order_price, requestSign, requestNonce)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // All handling of the response, including dismissing the dialog, is posted
                        // to the UI thread.
                        runOnUiThread(() -> {
                            loadingDialog.dismiss();
                            ResponseEntity responseEntity = (ResponseEntity) response.body();
                            if (responseEntity == null) return;
                            String status = responseEntity.getStatus();
                            if ("200".equals(status)) {
                                // On "200" the data is the order number. It is passed as "order"
                                // together with the fixed mode and type strings and the amount
                                // exactly as typed.
                                String orderNo = (String) responseEntity.getData();
                                Intent intent = new Intent(activity, PaymentActivity.class);
                                intent.putExtra("order", orderNo);
                                intent.putExtra("mode", "recharge");
                                intent.putExtra("type", "moneyRecharge");
                                intent.putExtra("order_price", order_price);
                                // Launching through paymentLauncher routes the payment screen's
                                // result back to onPaymentResult.
                                paymentLauncher.launch(intent);
                            } else {
                                DateUtils.dispatchAction(activity, status, responseEntity.getInfo());
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "获取订单号异常");
                    }
                });
    }

    private void onConfirmClick(View v) {
        // The raw field text is used without formatting, and this same string is sent to the
        // server.
        String order_price = String.valueOf(amountInput.getText());
        if (TextUtils.isEmpty(order_price)) {
            AppDialogs.showToast(activity, "请输入充值金额！");
            return;
        }
        // The limit applies only when PriceUtil.isNumber accepts the text. Example: "15000" is
        // rejected and "14999" passes. Text that isNumber rejects skips this check and goes on to
        // requestChargeOrder.
        if (PriceUtil.isNumber(order_price) && Float.parseFloat(order_price) > 14999) {
            AppDialogs.showToast(activity, "充值金额超过单笔充值最大金额！");
            return;
        }
        requestChargeOrder(order_price);
    }

    private void onSuccessClosed(DialogInterface dialog) {
        this.finish();
    }

    private void onPaymentResult(ActivityResult result) {
        // Only RESULT_OK gets a response. Any other result code leaves the screen open with no
        // message.
        if (result.getResultCode() == RESULT_OK) {
            // The screen finishes only when the success dialog is dismissed, not when it is first
            // shown.
            AppDialogs.showTipDialogOnDismiss(activity, "充值成功", (dialog -> {
                onSuccessClosed(dialog);
            }));
        }
    }

    private void init() {
        // By the time init runs, onCreate has set activity, loadingDialog and amountInput and
        // registered the launcher, which the confirm handler needs.
        findViewById(R.id.btn_ok).setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("余额充值");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rash_charge);
        initViews();
        setBackClickListener();
        activity = this;
        loadingDialog = getLoadingDialog();
        amountInput = findViewById(R.id.chargeAmountInput);
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity reaches the started state.
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            onPaymentResult(result);
        });
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, a new nonce and its matching sign for
        // the user id are stored in the fields.
        nonce = PriceUtil.createNonce();
        sign = PriceUtil.createSign(nonce, user.getId());
    }
}
