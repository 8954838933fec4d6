/*
 * Runs a factory application screen that collects name, contact, address, phone, SMS code, ID card
 * and email, and submits them through factorySettleInApply. On start, initData calls the same
 * endpoint with empty form values to fetch share text into shareText. The invite button opens a
 * share dialog only once that text has arrived. Sending a code calls getPhoneVerificationNO and,
 * on status "200", starts a 60-second countdown that keeps the send label disabled. onDestroy
 * cancels that countdown.
 */
package com.wang.taking.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import app.dialog.ShareDialog;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.wang.taking.api.ResponseObserver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;
import app.util.PhoneValidator;
import util.ShareUtil;
import com.wang.taking.utils.ToastUtil;

public class FactoryApplyActivity extends BaseActivity {

    /**
     * Bound by findViewById in onCreate, so none of these may be used before setContentView runs.
     */
    EditText nameEdit;
    Button agreeButton;
    EditText addressEdit;
    EditText phoneEdit;
    EditText codeEdit;
    TextView sendCodeText;
    EditText contactEdit;
    EditText idCardEdit;
    EditText emailEdit;
    TextView loginUrlText;

    /**
     * Stays null until fetchShareText gets a "200" response, and onInviteClick checks it before
     * opening the share dialog.
     */
    private String shareText;

    /**
     * Runs for 60000 ms with a tick every 1000 ms. Each tick shows the whole seconds left by
     * integer division, for example 42800 / 1000 = 42, giving "重新发送42s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeText.setText("重新发送" + millisUntilFinished / 1000 + "s");
            sendCodeText.setEnabled(false);
            sendCodeText.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        // 计时完毕
        @Override
        public void onFinish() {
            // Undoes both locks: the clickable flag cleared in requestVerificationCode and the
            // enabled flag cleared by onTick.
            sendCodeText.setClickable(true);
            sendCodeText.setEnabled(true);
            sendCodeText.setText(getResources().getString(R.string.resend_verification_code_2));
            sendCodeText.setTextColor(getResources().getColor(R.color.verification_code_available));
        }
    };

    /**
     * Checks only that the trimmed phone number has 11 characters; the stricter PhoneValidator
     * check happens in onNext. Clickable is cleared before the request so repeated taps cannot
     * send duplicate requests. Non-200 responses and errors restore it, while on "200" the
     * countdown takes over the label.
     */
    private void requestVerificationCode() {
        String phone = phoneEdit.getText().toString().trim();

        if (phone.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        sendCodeText.setClickable(false);
        BaseActivity.apiService.getPhoneVerificationNO("", "", phone, "17")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Not an override: onNext casts each emitted item to ResponseEntity and routes
                    // it here. A non-200 status and its info are passed to
                    // DateUtils.dispatchAction.
                    public void handleResponse(ResponseEntity response) {
                        String status = response.getStatus();
                        if ("200".equals(status)) {
                            countDownTimer.start();
                        } else {
                            sendCodeText.setClickable(true);
                            DateUtils.dispatchAction(FactoryApplyActivity.this, status, response.getInfo());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.show(FactoryApplyActivity.this, "fail");
                        sendCodeText.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                    }

                });


    }

    /**
     * Passes empty strings for the six form values, with "1" and "2" in the last two slots, and
     * treats the returned data as a String. If the body is null, the resulting exception is caught
     * and shareText stays null. Network failures are ignored, so in either case the invite button
     * does nothing.
     */
    private void fetchShareText() {
        BaseActivity.apiService.factorySettleInApply(user.getId(),
                user.getToken(),"","","","","","",
                "1", "2")
                .enqueue(new Callback<ResponseEntity>() {
                    @Override
                    public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                        try {
                            if ("200".equals(response.body().getStatus())) {
                                shareText = (String) response.body().getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity> call, Throwable t) {

                    }
                });

    }

    private void onSendCodeClick(View view) {
        requestVerificationCode();
    }

    /**
     * Passes index == 1 as the boolean flag to ShareUtil. The description uses the user's name, or
     * "星禾宝宝" when that name is empty. The dialog is dismissed after the share call returns.
     */
    private void shareInvite(ShareDialog dialog, int index) {

        ShareUtil.share(FactoryApplyActivity.this,
                (index == 1), shareText,
                "星禾商家邀请函", "《星禾》购物商城，一款为民族产业提供服务平台的商城， "
                        + (TextUtils.isEmpty(user.getName()) ? "星禾宝宝" : user.getName()) + "  邀请您一起打造民族品牌！",
                null);

        dialog.dismiss();

    }

    private void showInviteDialog() {
        new ShareDialog(this, (dialog, index) -> shareInvite(dialog, index)).show();
    }

    /**
     * Empty or null shareText means the startup fetch has not succeeded, so the tap is ignored
     * without any message.
     */
    private void onInviteClick(View view) {
        if (!TextUtils.isEmpty(shareText)) {
            showInviteDialog();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // rightButton comes from BaseActivity; initData makes rightView visible, which exposes
        // this invite action.
        rightButton.setOnClickListener(view -> onInviteClick(view));
        findViewById(R.id.tv_send_code).setOnClickListener(view -> onSendCodeClick(view));

    }

    @Override
    public void initData() {
        super.initData();

        setTitleText("加盟资料");
        rightView.setVisibility(View.VISIBLE);

        fetchShareText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancelling stops further ticks, which would otherwise keep updating sendCodeText after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view bindings must come before initData and initListeners, because those
        // calls touch views through findViewById and the bound fields. agreeButton starts
        // selected, and the login URL is copied from the current user.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_apply);
        nameEdit = (EditText) findViewById(R.id.et_name);
        agreeButton = (Button) findViewById(R.id.btn_agree);
        addressEdit = (EditText) findViewById(R.id.et_address);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        sendCodeText = (TextView) findViewById(R.id.tv_send_code);
        contactEdit = (EditText) findViewById(R.id.et_contact);
        idCardEdit = (EditText) findViewById(R.id.et_id_card);
        emailEdit = (EditText) findViewById(R.id.et_email);
        loginUrlText = (TextView) findViewById(R.id.tv_login_url);

        agreeButton.setSelected(true);
        loginUrlText.setText(user.getFactory_login_url());

        initData();
        initListeners();

    }

    /**
     * Checks the fields in a fixed order: name, contact, address, phone presence, phone format,
     * trimmed code, ID card, email. On the first failure it shows that field's hint, or the
     * phone-format string, and stops. The submit call puts an empty string in the slot where
     * fetchShareText sends "1", and the name in the final slot.
     */
    public void onNext(View view) {

        if (TextUtils.isEmpty(nameEdit.getText())) {
            Toast.makeText(this, nameEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(contactEdit.getText())) {
            Toast.makeText(this, contactEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(addressEdit.getText())) {
            Toast.makeText(this, addressEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(phoneEdit.getText())) {
            Toast.makeText(this, phoneEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!PhoneValidator.isValid(phoneEdit.getText().toString())) {
            Toast.makeText(this, R.string.no_accord_with_phone_style, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
            Toast.makeText(this, codeEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(idCardEdit.getText())) {
            Toast.makeText(this, idCardEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(emailEdit.getText())) {
            Toast.makeText(this, emailEdit.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        BaseActivity.apiService.factorySettleInApply(user.getId(), user.getToken(),
                addressEdit.getText().toString(), phoneEdit.getText().toString(),
                codeEdit.getText().toString(),contactEdit.getText().toString(),
                idCardEdit.getText().toString(),
                emailEdit.getText().toString(),
                "",
                nameEdit.getText().toString()).enqueue(new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {

                ResponseEntity responseEntity = response.body();
                // A response with no body ends here silently, with no toast.
                if (responseEntity == null) return;
                // Both branches show the server's info text; a "200" status goes through ToastUtil
                // and any other status through a plain short Toast.
                if ("200".equals(responseEntity.getStatus())) {
                    ToastUtil.show(FactoryApplyActivity.this, response.body().getInfo());
                } else {
                    Toast.makeText(FactoryApplyActivity.this, response.body().getInfo(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                Toast.makeText(FactoryApplyActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
