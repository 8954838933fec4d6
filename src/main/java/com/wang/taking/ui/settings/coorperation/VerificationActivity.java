/*
 * Screen that reads a service-unit number and a discount, sends them with the user's id and token
 * through verifyServiceCenter, and on status 200 with data opens ServiceCenterMessageActivity with
 * the returned details. onCreate sets the layout and calls ButterKnife.bind before initViews,
 * which reads the intent extras into fields and attaches the button listener that verify relies
 * on. Any other status is handed to DateUtils.dispatchAction with the server's info text, and a
 * null body or a failed call shows a network-error toast.
 */
package com.wang.taking.ui.settings.coorperation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.VerifivcationMessageInfo;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验证服务单位信息: checks the entered service-centre number (and the staff's code) with
 * league/verifyServiceCenter, then shows the centre on ServiceCenterMessageActivity, which routes by
 * the "type" extra. Result 120 from there is passed on to this screen's caller.
 */
public class VerificationActivity extends BaseActivity {
    /**
     * Service-unit number input; its trimmed text is required before any request is sent.
     */
    EditText tv_num;
    Button btn_ok;
    TextView tvNoti;
    TextView tv1;
    LinearLayout llDiscount;
    /**
     * Discount input; it is sent and forwarded as trimmed text even when empty.
     */
    EditText etDiscount;
    TextView tvNoti2;
    /**
     * Extras read once in initViews; type goes to the request, and type, title and tag are
     * forwarded unchanged to the next screen, while flag only sets the title.
     */
    private String type, title, tag, flag;
    private AlertDialog loadingDialog;

    @Override
    public void initViews() {
        super.initViews();
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        tag = getIntent().getStringExtra("tag");
        flag = getIntent().getStringExtra("flag");
        // A non-empty flag extra replaces the default title text.
        setTitleText(TextUtils.isEmpty(flag) ? "验证服务单位信息" : flag);
        loadingDialog = getLoadingDialog();
        btn_ok.setOnClickListener(view -> verify());
    }

    private void verify() {
        // Trimming makes whitespace-only input count as empty, so it is rejected below.
        String centerNo = tv_num.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        if (TextUtils.isEmpty(centerNo)) {
            AppDialogs.showToast(this, "请输入服务单位编号");
            return;
        }
        // Shown before the call and dismissed in both callbacks, once the activity is not
        // finishing.
        loadingDialog.show();
        apiInterface.verifyServiceCenter(user.getId(), user.getToken(), centerNo, type, discount)
                .enqueue(new Callback<ResponseEntity<VerifivcationMessageInfo>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<VerifivcationMessageInfo>> call,
                                           Response<ResponseEntity<VerifivcationMessageInfo>> response) {
                        // Returns before touching the dialog or starting screens once the activity
                        // is closing.
                        if (isFinishing()) return;
                        loadingDialog.dismiss();
                        // Retrofit gives a null body for non-2xx responses, so those fall into
                        // this generic error.
                        if (response.body() == null) {
                            AppDialogs.showToast(VerificationActivity.this, "网络错误");
                            return;
                        }
                        String status = response.body().getStatus();
                        // Both checks must pass; a "200" with null data goes to dispatchAction
                        // instead.
                        if ("200".equals(status) && response.body().getData() != null) {
                            VerifivcationMessageInfo info = response.body().getData();
                            // Request code 110 must match the check in onActivityResult; centerNo
                            // and discount are the trimmed values captured at submit time.
                            startActivityForResult(new Intent(VerificationActivity.this, ServiceCenterMessageActivity.class)
                                    .putExtra("type", type)
                                    .putExtra("title", title)
                                    .putExtra("tag", tag)
                                    .putExtra("centerNo", centerNo)
                                    .putExtra("disCountStr", discount)
                                    .putExtra("service_id", info.getService_id())
                                    .putExtra("user_id", info.getUser_id())
                                    .putExtra("name", info.getName())
                                    .putExtra("avatar", info.getAvatar())
                                    .putExtra("phone", info.getPhone())
                                    .putExtra("service_name", info.getService_name()), 110);
                        } else {
                            DateUtils.dispatchAction(VerificationActivity.this, status, response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<VerifivcationMessageInfo>> call, Throwable t) {
                        if (isFinishing()) return;
                        loadingDialog.dismiss();
                        AppDialogs.showToast(VerificationActivity.this, "网络错误");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored and this screen stays open.
        if (requestCode == 110 && resultCode == 120) {
            // Passes 120 on with no data intent, then closes so the caller regains control.
            setResult(120);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        initViews();
        setBackClickListener();
    }
}
