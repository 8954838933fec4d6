/*
 * Lets the user send part of their balance to another user, who is either passed in as a
 * serialized TransferUser or identified by phone and id from a scan. onCreate reads the payee
 * source, and verifyPayee asks the server to confirm the payee and fills the avatar, name and
 * phone views. Submitting runs validateAndPay, which checks the amount against the balance and may
 * show the name-check dialog, re-query the payee or open the password dialog. When the
 * PasswordInputView reports completion, onPasswordComplete posts the transfer with the sign and
 * nonce that refreshOrderSign regenerates. On success the balance is re-fetched and
 * TransferDoneActivity is opened.
 */
package com.wang.taking.ui.heart.profit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TransferUser;
import com.wang.taking.ui.heart.TransferDoneActivity;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.view.PasswordInputView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.MoneyValueFilter;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class TransferAmountActivity extends BaseActivity implements PasswordInputView.OnFinishListener {

    ImageView avatarView;
    TextView userNameView;
    TextView verifyView;
    TextView phoneView;
    EditText amountEdit;
    EditText remarkEdit;
    Button submitButton;

    /**
     * Payee sent with the transfer; it comes from the intent in the non-scan path and is replaced
     * by the server's data in verifyPayee, and validateAndPay re-queries the payee while it is
     * still null.
     */
    TransferUser targetUser;
    boolean isScanTransfer = false;
    /**
     * 1 means the user must type the first character of the payee's name before paying; only the
     * non-scan path sets it from the intent, and a correct entry in onVerifyConfirm resets it to
     * 0.
     */
    private int isVerified = 0;
    private String userId;
    private String phone;
    private String userName;
    private int withdrawMoney;
    private String avatar;
    private TransferUser transferUser;
    private String verifyName;
    /**
     * 1 for a payee passed in, 2 for a scanned payee; sent unchanged with moneyTransfer.
     */
    private int transferType;
    /**
     * Amount parsed in validateAndPay; sent to moneyTransfer and forwarded to TransferDoneActivity
     * as a string.
     */
    private Float fee;
    /**
     * Request signature paired with nonce; both are rebuilt together by refreshOrderSign.
     */
    private String sign;
    private String nonce;
    private PasswordInputView passwordInput;
    private TransferAmountActivity activity;
    /**
     * Shown in onCreate and before each request; every response and error callback dismisses it.
     */
    private AlertDialog loadingDialog;
    /**
     * Shared by the name-check and the password dialog; each show call replaces the reference, so
     * dismiss always acts on the dialog built last.
     */
    private AlertDialog verifyDialog;

    /**
     * Looks the payee up by phone; the request runs on an IO thread and results are observed on
     * the main thread so the callbacks can update views.
     */
    private void verifyPayee() {
        apiInterface.checkPayee(user.getId(),
                        user.getToken(),
                        phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        loadingDialog.dismiss();
                        if ("200".equals(responseEntity.getStatus())) {
                            transferUser = (TransferUser) responseEntity.getData();
                            // Both fields end up holding the same response object.
                            targetUser = ((TransferUser) responseEntity.getData());
                            withdrawMoney = targetUser.getWithdraw_money();
                            avatar = transferUser.getAvatar();
                            userName = transferUser
                                    .getDetails()
                                    .getName();
                            // The avatar URL is the image host joined with the returned path; a
                            // failed load shows default_head instead.
                            Glide.with(activity)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + avatar)
                                    .centerCrop()
                                    .error(R.mipmap.default_head)
                                    .into(avatarView);
                            if (isVerified == 1) {
                                verifyView.setVisibility(View.VISIBLE);
                                // Drops the first character, so for a payee name "ABC" the row
                                // shows "BC" and the user has to supply the missing "A".
                                String maskedName = userName.substring(1);
                                showVerifyDialog();
                                userNameView.setText(getString(R.string.transfer_amount_format_verify, maskedName, userId));
                            } else {
                                verifyView.setVisibility(View.GONE);
                                userNameView.setText(getString(R.string.transfer_amount_format_unverify, userName, userId));
                            }
                            phoneView.setText(phone);
                        } else {
                            // Any status other than "200" only shows the server's message; the
                            // payee views keep their previous contents.
                            Toast.makeText(TransferAmountActivity.this, responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(activity, "error");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * A new nonce on every call gives each transfer attempt a fresh sign pair; runs on each resume
     * and after each rejected transfer.
     */
    private void refreshOrderSign() {
        nonce = PriceUtil.createNonce();
        sign = PriceUtil.createSign(nonce, user.getId());
    }

    private void onVerifyClick(View v) {
        showVerifyDialog();
    }

    private void onVerifyCancel(View v) {
        verifyDialog.dismiss();
    }

    private void onVerifyDismiss(View view) {
        verifyDialog.dismiss();
    }

    /**
     * Passes only when the typed text equals the first character of verifyName exactly, e.g. "A"
     * for "ABC". A match shows the full name, hides the verify label and resets isVerified, so the
     * next validateAndPay goes on to the password step; a miss clears the field.
     */
    private void onVerifyConfirm(EditText nameEdit, View v) {
        if (nameEdit.getText().toString().equals(String.valueOf(verifyName.charAt(0)))) {
            AppDialogs.showToast(
                    activity,
                    "验证成功"
            );
            verifyDialog.dismiss();
            verifyView.setVisibility(View.GONE);
            userNameView.setText(verifyName);
            isVerified = 0;
        } else {
            AppDialogs.showToast(
                    activity,
                    "验证失败"
            );
            nameEdit.setText("");
        }
    }

    /**
     * Stored in verifyDialog so that onPasswordComplete can dismiss it; the header shows the
     * entered amount, e.g. "¥12.5", and this activity receives the completion callback.
     */
    private void showPasswordDialog() {
        verifyDialog = new AlertDialog.Builder(activity).create();
        View dialogView = getLayoutInflater()
                .inflate(R.layout.dialog_password, null, false);
        ImageView goBackIcon = dialogView.findViewById(R.id.back_image);
        TextView amountText = dialogView.findViewById(R.id.amount_text);
        amountText.setText(String.format("¥%s", amountEdit.getText().toString().trim()));
        // The back icon only closes the dialog; the amount and payee stay as entered.
        goBackIcon.setOnClickListener(v -> onVerifyCancel(v));
        verifyDialog.setView(dialogView);
        verifyDialog.setCancelable(true);
        passwordInput = dialogView.findViewById(R.id.passwordInput);
        passwordInput.setOnFinishListener(this);
        // 请求焦点，以便弹出键盘
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        // Delayed by 200 ms so the dialog is shown and the input has focus before the keyboard is
        // requested. The task runs on the main thread.
        passwordInput.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager)
                    getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(passwordInput, 0);
            // Puts the cursor after any text already in the password field.
            passwordInput.setSelection(Objects.requireNonNull(passwordInput.getText()).length());
        }, 200);
        verifyDialog.show();
    }

    /**
     * Shows verifyName minus its first character and leaves the check to onVerifyConfirm.
     */
    private void showVerifyDialog() {
        verifyDialog = new AlertDialog.Builder(activity).create();
        View dialogView = getLayoutInflater()
                .inflate(R.layout.dialog_verify_name, null, false);
        EditText nameEdit = dialogView.findViewById(R.id.name_edit);
        TextView userNameText = dialogView.findViewById(R.id.user_name);
        TextView confirmButton = dialogView.findViewById(R.id.confirm_text);
        TextView cancelButton = dialogView.findViewById(R.id.cancel_text);
        userNameText.setText(verifyName.substring(1));
        cancelButton.setOnClickListener(v -> onVerifyDismiss(v));
        confirmButton.setOnClickListener(v -> onVerifyConfirm(nameEdit, v));
        verifyDialog.setView(dialogView);
        verifyDialog.show();
    }

    /**
     * Checks run in a fixed order: name check first, then amount greater than zero, then amount
     * not above the balance, then payee present. For example, an amount of 12.5 with a balance of
     * 10 stops at transfer_money_error.
     */
    private void validateAndPay() {
        if (isVerified == 1) {
            showVerifyDialog();
        } else {
            fee = Float.valueOf(amountEdit.getText().toString());
            float balance = Float.parseFloat(user.getBalance());
            if (fee <= 0.0f) {
                Toast.makeText(this, R.string.price_error, Toast.LENGTH_SHORT).show();
            } else if (fee > balance) {
                Toast.makeText(this, R.string.transfer_money_error, Toast.LENGTH_SHORT).show();
            } else if (targetUser == null) {
                loadingDialog.show();
                verifyPayee();
            } else {
                showPasswordDialog();
            }
        }
    }

    /**
     * Reloads the balance with checkBalance, stores it on the cached user, then opens the done
     * screen with the payee and the amount and closes this one. On failure or a non-"200" status
     * only the loading dialog closes and the user stays here.
     */
    private void onTransferSucceeded() {
        loadingDialog.show();
        InterfaceManager.getInstance()
                .getApiInterface()
                .checkBalance(user.getId(), user.getToken())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        loadingDialog.dismiss();
                        if (response.body() == null) {
                            AppDialogs.showToast(activity, "error");
                            return;
                        }
                        if ("200".equals(((ResponseEntity) response.body()).getStatus())) {
                            String balance = ((ResponseEntity<UserInfo>) response.body()).getData().getBalance();
                            user.setBalance(balance);
                            Intent intent = new Intent(TransferAmountActivity.this, TransferDoneActivity.class);
                            intent.putExtra("user", targetUser);
                            intent.putExtra("fee", String.valueOf(fee));
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    private void onSubmitClick(View v) {
        validateAndPay();
    }

    @Override
    public void onPasswordComplete() {
        // Sends only once the entered password reaches the maximum length; shorter entries are
        // ignored.
        if (passwordInput.getOriginText().length() == passwordInput.getMaxPasswordLength()) {
            verifyDialog.dismiss();
            loadingDialog.show();
            apiInterface.moneyTransfer(user.getId(),
                            user.getToken(),
                            fee,
                            targetUser.getId(),
                            targetUser.getDetails().getName(),
                            targetUser.getPhone(),
                            "",
                            transferType,
                            remarkEdit.getText().toString(),
                            passwordInput.getOriginText(),
                            sign,
                            nonce)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            loadingDialog.dismiss();
                            if (response.body() == null) {
                                AppDialogs.showToast(activity, "error");
                                return;
                            }
                            String errorCode = ((ResponseEntity) response.body()).getStatus();
                            if ("200".equals(errorCode)) {
                                onTransferSucceeded();
                            } else {
                                // A new sign pair is made before the next attempt so a retry does
                                // not reuse this nonce; the error code and message are passed to
                                // DateUtils.dispatchAction.
                                refreshOrderSign();
                                DateUtils.dispatchAction(TransferAmountActivity.this, errorCode, ((ResponseEntity) response.body()).getInfo());
                                passwordInput.clearComposingText();
                            }
                        }
                    });
        }
    }

    /**
     * Wires the submit button and the verify label; it is called from onCreate after the views are
     * bound.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        submitButton.setOnClickListener(v -> onSubmitClick(v));
        verifyView.setOnClickListener(v -> onVerifyClick(v));
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("转账验证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money);
        avatarView = (ImageView) findViewById(R.id.avatar_image);
        userNameView = (TextView) findViewById(R.id.name_text);
        verifyView = (TextView) findViewById(R.id.verify_text);
        phoneView = (TextView) findViewById(R.id.phone_text);
        amountEdit = (EditText) findViewById(R.id.amount_edit);
        remarkEdit = (EditText) findViewById(R.id.remark_edit);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // Both setup calls use the bound views, so they must come after the findViewById calls
        // above.
        initViews();
        setBackClickListener();

        activity = this;
        loadingDialog = getLoadingDialog();
        // Stays up until verifyPayee's callback dismisses it.
        loadingDialog.show();
        isScanTransfer = getIntent().getBooleanExtra("isScanTransfer", false);
        amountEdit.setHint("可转账余额：￥" + user.getBalance());
        // The scan path carries only a phone and an id, so isVerified stays 0 and targetUser stays
        // null until verifyPayee succeeds.
        if (isScanTransfer) {
            phone = getIntent().getStringExtra("phone");
            userId = getIntent().getStringExtra("id");
            transferType = 2;
        } else {
            targetUser = (TransferUser) getIntent().getSerializableExtra("user");
            phone = targetUser.getPhone();
            userId = targetUser.getId();
            isVerified = targetUser.getIs_verify();
            verifyName = targetUser.getDetails().getName();
            transferType = 1;
        }

        if (isVerified == 1) {
            verifyView.setVisibility(View.VISIBLE);
        } else {
            verifyView.setVisibility(View.GONE);
        }

        // Remains disabled until the amount field holds text (see afterTextChanged).
        setViewEnabled(submitButton, false);
        verifyPayee();

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                amountEdit.setFilters(new android.text.InputFilter[]{new MoneyValueFilter().setDigits(8)});
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables submit for any non-empty amount; the value itself is checked in
                // validateAndPay.
                setViewEnabled(submitButton, amountEdit.getText().length() > 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including a return from another screen, so every visit signs with a
        // new nonce.
        refreshOrderSign();
    }
}
