/*
 * Lets the user add a bank card in two server steps and then confirm it with a verification code.
 * Tapping the code view validates the card number and holder name and calls requestAddBankCard. On
 * status "200" that call stores applyNo and chains into agreeApply, which stores thpInfo and
 * starts a 60-second countdown. Submitting sends thpInfo, applyNo and the typed code to
 * agreeConfirm. On "200" it marks the user as having a card and closes. getCodeView stays disabled
 * from the tap until some step fails or the countdown ends, which stops a second request chain
 * from starting.
 */
package com.wang.taking.ui.settings.bankcard;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AgreeApplyInfo;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankCardActivity extends BaseActivity {

    TextView nameView;
    EditText cardNumberEdit;
    EditText ownerNameEdit;
    Button submitButton;

    EditText codeEdit;
    TextView getCodeView;

    /**
     * Created in initViews, but every show and dismiss still null-checks it. One dialog spans both
     * requests: requestAddBankCard shows it and agreeApply dismisses it on the success path.
     */
    private AlertDialog loadingDialog;
    private Gson jsonConverter;
    /**
     * Holds the signing fields returned by agreeApply. It stays null until that call succeeds, so
     * onSubmitClick refuses to submit before a code has been obtained.
     */
    private AgreeApplyInfo.ThpInfo thpInfo;
    /**
     * Written by the addBankCard success branch and passed unchanged to both agreeApply and
     * agreeConfirm.
     */
    private String applyNo;            //申请单号

    /**
     * Ticks every 1000 ms for 60000 ms. The label shows whole seconds by integer division, so
     * 42500 ms left displays 42s. It is started only after agreeApply succeeds. onFinish is the
     * only place that re-enables getCodeView on the success path.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeView.setText("验证码" + (millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            getCodeView.setEnabled(true);
            getCodeView.setText("获取验证码");
        }
    };

    /**
     * Checks the card number first and then the holder name, showing the empty field's hint as the
     * toast. Only then does it start the request chain.
     */
    private void onGetCodeClick(View view) {
        if (TextUtils.isEmpty(cardNumberEdit.getText())) {
            Toast.makeText(this, cardNumberEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ownerNameEdit.getText())) {
            Toast.makeText(this, ownerNameEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        requestAddBankCard();
        // enqueue returns at once and callbacks arrive later, so disabling after the call still
        // blocks further taps. Every failure branch in the chain turns the view back on.
        getCodeView.setEnabled(false);
    }

    /**
     * Checks card number, holder name and code in that order, and then requires thpInfo. A code
     * typed before a successful code request is rejected here.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(cardNumberEdit.getText())) {
            Toast.makeText(this, cardNumberEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ownerNameEdit.getText())) {
            Toast.makeText(this, ownerNameEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(codeEdit.getText())) {
            Toast.makeText(this, codeEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (thpInfo == null) {
            Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        submitAgreeConfirm();
    }

    /**
     * Repeats the field checks so the method holds up when called directly rather than through
     * onGetCodeClick.
     */
    public void requestAddBankCard() {
        if (TextUtils.isEmpty(cardNumberEdit.getText())) {
            Toast.makeText(this, cardNumberEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ownerNameEdit.getText())) {
            Toast.makeText(this, ownerNameEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if(loadingDialog !=null){
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().addBankCard(user.getId(), user.getToken(), ownerNameEdit.getText().toString(),
                cardNumberEdit.getText().toString()).enqueue(new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                ResponseEntity entity = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses. This path
                // re-enables the code view with no message.
                if (entity == null) {
                    if(loadingDialog !=null && !isFinishing()){
                        loadingDialog.dismiss();
                    }
                    getCodeView.setEnabled(true);
                    return;
                } else if ("200".equals(entity.getStatus())) {
                    applyNo = entity.getData().toString();
                    agreeApply();
                } else {
                    if(loadingDialog !=null && !isFinishing()){
                        loadingDialog.dismiss();
                    }
                    getCodeView.setEnabled(true);
                    Toast.makeText(AddBankCardActivity.this, entity.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if(loadingDialog !=null && !isFinishing()){
                    loadingDialog.dismiss();
                }
                getCodeView.setEnabled(true);
                Toast.makeText(AddBankCardActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Second step of the chain, reached only after applyNo is set. The dialog is dismissed first
     * so that every outcome below closes it.
     */
    private void agreeApply() {
        apiInterface.agreeApply(user.getId(), user.getToken(), applyNo).enqueue(new Callback<ResponseEntity<AgreeApplyInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<AgreeApplyInfo>> call, Response<ResponseEntity<AgreeApplyInfo>> response) {
                if(loadingDialog !=null && !isFinishing()){
                    loadingDialog.dismiss();
                }
                if (response == null || response.body() == null) {
                    getCodeView.setEnabled(true);
                    return;
                }
                String status = response.body().getStatus();
                if (status.equals("200")) {
                    // Starting the countdown keeps getCodeView disabled for the next 60 seconds
                    // instead of re-enabling it.
                    thpInfo = response.body().getData().getThpinfo();
                    countDownTimer.start();
                } else {
                    getCodeView.setEnabled(true);
                    // Non-"200" statuses and their server message are handed to
                    // DateUtils.dispatchAction.
                    DateUtils.dispatchAction(AddBankCardActivity.this, status, response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<AgreeApplyInfo>> call, Throwable t) {
                if(loadingDialog !=null && !isFinishing()){
                    loadingDialog.dismiss();
                }
                getCodeView.setEnabled(true);
                AppDialogs.showToast(AddBankCardActivity.this, "网络错误");
            }
        });
    }

    /**
     * Packs the five thpInfo fields into a JSON object and serializes it with Gson into a single
     * string argument. That string is sent with applyNo and the entered code. thpInfo is non-null
     * here because onSubmitClick checks it.
     */
    private void submitAgreeConfirm() {
        if(loadingDialog !=null){
            loadingDialog.show();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sign", thpInfo.getSign());
        jsonObject.addProperty("tphtrxcrtime", thpInfo.getTphtrxcrtime());
        jsonObject.addProperty("tphtrxid", thpInfo.getTphtrxid());
        jsonObject.addProperty("trxflag", thpInfo.getTrxflag());
        jsonObject.addProperty("trxsn", thpInfo.getTrxsn());
        apiInterface.agreeConfirm(user.getId(), user.getToken(), applyNo,
                codeEdit.getText().toString(), jsonConverter.toJson(jsonObject)).enqueue(
                new Callback<ResponseEntity<AgreeApplyInfo>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<AgreeApplyInfo>> call, Response<ResponseEntity<AgreeApplyInfo>> response) {
                        if(loadingDialog !=null && !isFinishing()){
                            loadingDialog.dismiss();
                        }
                        // A null body ends the flow silently after the dialog is closed, and the
                        // screen stays open.
                        if (response == null || response.body() == null)
                            return;
                        String status = response.body().getStatus();
                        if (status.equals("200")) {
                            // Sets the card flag on the shared user object before the activity
                            // finishes.
                            user.setHasBankCard(1);
                            Toast.makeText(AddBankCardActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            DateUtils.dispatchAction(AddBankCardActivity.this, status, response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<AgreeApplyInfo>> call, Throwable t) {
                        if(loadingDialog !=null && !isFinishing()){
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(AddBankCardActivity.this, "网络错误");
                    }
                });
    }

    /**
     * Click listeners are attached here, after onCreate has bound the views, so the lambdas never
     * see null fields.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        getCodeView.setOnClickListener(view -> onGetCodeClick(view));
        submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("添加银行卡");
        // Both the dialog and the Gson instance must exist before any click, because
        // submitAgreeConfirm uses jsonConverter without a null check.
        loadingDialog = getLoadingDialog();
        jsonConverter = new Gson();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        nameView = findViewById(R.id.cardholder_name_view);
        cardNumberEdit = findViewById(R.id.bank_card_number_edittext);
        ownerNameEdit = findViewById(R.id.bank_card_owner_name_edittext);
        submitButton = findViewById(R.id.submit_button27);
        codeEdit = findViewById(R.id.code_edit_text53);
        getCodeView = findViewById(R.id.validate_view);
        // Views must be bound before initViews and setBackClickListener run, since the latter
        // attaches listeners to getCodeView and submitButton.
        initViews();
        setBackClickListener();
        nameView.setText(user.getName());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish or onTick from updating getCodeView after the
        // activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
