/*
 * Screen that reads a real name and an ID card number, checks both are non-empty, and sends them
 * through realNameVerified with the user's id, token, a signature and a nonce. onCreate sets the
 * layout and calls ButterKnife.bind before initViews, which fetches the loading dialog and
 * attaches the submit listener. On status 200 it shows the server's info text and closes; other
 * statuses go to DateUtils.dispatchAction, and a null body or failed call shows a network-error
 * toast.
 */
package com.wang.taking.ui.settings.others;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 实名认证: sends the entered name and ID card number to setting/verified and closes on success.
 */
public class EnterRealNameActivity extends BaseActivity {
    /**
     * Name input, checked first, so an empty name is reported even when the number is also empty.
     */
    EditText nameInput;
    EditText numberInput;
    private AlertDialog loadingDialog;

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("实名认证");
        loadingDialog = getLoadingDialog();
        // Looked up by id rather than held as a field; it must exist in activity_enter_real_name.
        findViewById(R.id.btn_submit).setOnClickListener(view -> submit());
    }

    private void submit() {
        String name = nameInput.getText().toString().trim();
        // Only checked for emptiness; no format or length check is made on the number here.
        String number = numberInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppDialogs.showToast(this, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            AppDialogs.showToast(this, "请输入身份证号");
            return;
        }
        // Shown before the call and dismissed in both callbacks, once the activity is not
        // finishing.
        loadingDialog.show();
        // Like the other secured requests, a fresh nonce goes out with its signature.
        String nonce = PriceUtil.createNonce();
        // Built from the nonce and the user id only; the nonce is also sent, so both must come
        // from this same call.
        String sign = PriceUtil.createSign(nonce, user.getId());
        apiInterface.realNameVerified(user.getId(), user.getToken(), name, number, sign, nonce)
                .enqueue(new Callback<ResponseEntity>() {
                    @Override
                    public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                        // Returns before touching the dialog once the activity is closing.
                        if (isFinishing()) return;
                        loadingDialog.dismiss();
                        // Retrofit gives a null body for non-2xx responses, so those show the
                        // generic error.
                        if (response.body() == null) {
                            AppDialogs.showToast(EnterRealNameActivity.this, "网络错误");
                        } else if ("200".equals(response.body().getStatus())) {
                            // The toast shows the server's own info text, and the screen then
                            // closes with no result set.
                            AppDialogs.showToast(EnterRealNameActivity.this, response.body().getInfo());
                            finish();
                        } else {
                            // Non-200 statuses are passed on together with the server's info text.
                            DateUtils.dispatchAction(EnterRealNameActivity.this,
                                    response.body().getStatus(), response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity> call, Throwable t) {
                        if (isFinishing()) return;
                        loadingDialog.dismiss();
                        AppDialogs.showToast(EnterRealNameActivity.this, "网络错误");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_real_name);
        ButterKnife.bind(this);
        initViews();
        setBackClickListener();
    }
}
