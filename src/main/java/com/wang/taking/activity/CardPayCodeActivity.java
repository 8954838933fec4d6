/*
 * Second step of card quick pay: the user types the SMS code sent after the apply request. Confirm
 * and resend both go through submitCode to the same endpoint and differ only in the method name
 * and code. Order, card, memo and fee arrive as the Intent extras CardPayActivity sends. A
 * successful confirm closes this screen and, if one exists, the current PaymentActivity too; a
 * successful resend only shows the server's message.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class CardPayCodeActivity extends AppCompatActivity {

    RelativeLayout rootLayout;
    ImageView backView;
    TextView hintText;
    EditText codeInput;
    TextView resendButton;
    Button confirmButton;

    private String orderId;
    private String cardId;
    private String memo;
    private String fee;
    private User user;
    private AlertDialog loadingDialog;


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Resend sends an empty code with method "REQ_PAY_QUICK_RESEND".
     */
    private void onResendClick(View view) {
        submitCode("", "REQ_PAY_QUICK_RESEND");
    }

    private void onConfirmClick(View view) {
        String code = codeInput.getText().toString().trim();
        // Only the trimmed length is checked. Fewer than six characters are refused, and longer
        // input is sent as typed.
        if (code.length() < 6) {
            AppDialogs.showToast(this, "请输入6位支付验证码");
            return;
        }
        submitCode(code, "REQ_PAY_QUICK_CONFIRM");
    }

    /**
     * Shows the "支付中" progress dialog until a reply or failure arrives. On failure or a non-200
     * status the input is cleared, and the text watcher then disables confirm until a new code is
     * typed.
     */
    private void submitCode(String code, final String method) {
        loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().submitCardPayData(
                user.getId(),
                user.getToken(),
                method,
                orderId,
                fee,
                cardId,
                code,
                memo
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(CardPayCodeActivity.this, "网络异常");
                loadingDialog.dismiss();
                codeInput.setText("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                loadingDialog.dismiss();

                if (response.body() == null) {
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    AppDialogs.showToast(CardPayCodeActivity.this, ((ResponseEntity) response.body()).getInfo());
                    // Only a confirm closes screens. After a resend the user stays here to enter
                    // the new code.
                    if ("REQ_PAY_QUICK_CONFIRM".equals(method)) {
                        if (PaymentActivity.getCurrentInstance() != null) {
                            PaymentActivity.finishPaymentActivity();
                        }
                        finish();
                    }
                } else {
                    DateUtils.dispatchAction(CardPayCodeActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    codeInput.setText("");
                }
            }
        });
    }

    private void init() {
        codeInput.clearFocus();
        String phone = user.getPhone();
        // Masks characters 3 to 7, so "12345678901" becomes "123*****901". The phone needs at
        // least 8 characters or substring throws. Only the characters at those positions are
        // masked.
        phone = phone.substring(0, 3) + "*****" + phone.substring(8);
        hintText.setText("请输入" + phone + "收到的验证码");

        // Keeps confirm enabled exactly while the input is non-empty. Setting the text to "" after
        // an error passes through here too.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    confirmButton.setPressed(true);
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setPressed(false);
                    confirmButton.setEnabled(false);
                }
            }
        });

        findViewById(R.id.codeBackView).setOnClickListener(this::onBackClick);
        findViewById(R.id.resendButton).setOnClickListener(this::onResendClick);
        findViewById(R.id.codeConfirmButton).setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar color is set on the window before super.onCreate. The navigation bar is
        // left unchanged.
        Window window = getWindow();
        window.setStatusBarColor(Color.DKGRAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_pay_code);
        rootLayout = findViewById(R.id.codeRootLayout);
        backView = findViewById(R.id.codeBackView);
        hintText = findViewById(R.id.hintText);
        codeInput = findViewById(R.id.codeInput);
        resendButton = findViewById(R.id.resendButton);
        confirmButton = findViewById(R.id.codeConfirmButton);
        user = UserCache.get(this, User.class);
        orderId = getIntent().getStringExtra("orderId");
        cardId = getIntent().getStringExtra("cardId");
        memo = getIntent().getStringExtra("memo");
        fee = getIntent().getStringExtra("fee");
        rootLayout.getBackground().setAlpha(100);
        loadingDialog = AppDialogs.createProgressDialog(this, "支付中");
        init();
    }
}
