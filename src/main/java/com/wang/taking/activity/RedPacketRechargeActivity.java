/*
 * Lets the user type a red-packet recharge amount, creates a recharge order on the server and
 * opens RedPaymentActivity with the order details. onCreate binds the two views, then initViews
 * installs the money input filter, and setBackClickListener attaches the listeners that need those
 * views. A submit click formats the typed text with PriceUtil.formatAmount and sends it through a
 * Retrofit request. A "200" status opens the payment screen. Any other status is passed to
 * DateUtils.dispatchAction together with the server's info message.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wang.taking.utils.MoneyValueFilter;
import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import com.wang.taking.R;
import com.wang.taking.RedPaymentActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ClassOrderInfo;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 红包充值
 */
public class RedPacketRechargeActivity extends BaseActivity {
    EditText amountInput;
    TextView submitButton;
    /**
     * If PriceUtil.formatAmount returns an empty string, no request is sent and the click has no
     * visible effect.
     */
    private void onSubmitClick(View v) {
        String amountStr = PriceUtil.formatAmount(amountInput.getText().toString());
        if (!amountStr.isEmpty()) {
            createOrder(amountStr);
        }
    }

    private void createOrder(String amountStr) {
        // The request runs asynchronously through enqueue. The captured amountStr is the formatted
        // value sent to the server, and it is reused later as the "fee" extra, so the payment
        // screen gets that value rather than the raw text.
        apiInterface.createReChargeOrder(user.getId(), user.getToken(), amountStr).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(RedPacketRechargeActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A missing response or body ends handling with no toast or other feedback.
                if (response == null || response.body() == null) return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    ClassOrderInfo orderInfo = (ClassOrderInfo) ((ResponseEntity) response.body()).getData();
                    // The order number, account balance and red-packet balance come from the
                    // returned ClassOrderInfo. The fixed strings "redPacket" and "redRecharge" are
                    // sent with them as the mode and flag extras.
                    startActivity(new Intent(RedPacketRechargeActivity.this, RedPaymentActivity.class)
                            .putExtra("orderSn", orderInfo.getOrder_sn()).putExtra("mode", "redPacket")
                            .putExtra("flag", "redRecharge").putExtra("fee", amountStr)
                            .putExtra("userRest", orderInfo.getBalance()).putExtra("redRest", orderInfo.getRedpack())

                    );
                } else {
                    // For every non-200 status, DateUtils.dispatchAction decides what to do with
                    // the status code and the server's info text.
                    DateUtils.dispatchAction(RedPacketRechargeActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        // contentLayout comes from BaseActivity. Tapping it opens RechargeRecodeActivity.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketRechargeActivity.this.startActivity(
                        new Intent(RedPacketRechargeActivity.this, RechargeRecodeActivity.class)
                );
            }
        });
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables submit and draws the field at 20sp. Any other text enables
                // submit and enlarges it to 33sp. For example, deleting the last digit disables
                // the button again.
                if (s.toString().equals("")) {
                    submitButton.setEnabled(false);
                    amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    submitButton.setEnabled(true);
                    amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("红包充值");
        showMessage("记录");
        // MoneyValueFilter is the only filter on the field, so it governs everything the user can
        // type here.
        amountInput.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_recharge);
        // Both views must be bound before initViews and setBackClickListener run, because those
        // methods call methods on amountInput and submitButton.
        amountInput = findViewById(R.id.amountInput);
        submitButton = findViewById(R.id.submitButton);
        initViews();
        setBackClickListener();
    }
}
