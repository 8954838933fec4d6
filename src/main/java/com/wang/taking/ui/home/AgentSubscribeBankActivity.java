/*
 * Shows bank account details returned by the server for an agent subscription, then forwards to
 * the transfer screen. initViews reads the title, type and service id from the intent and requests
 * the buy-agent info; when the status is "200" it fills the bank name, number and area, plus one
 * grey line per extra entry. onResume generates a nonce and a token from it and the user id, and
 * the onNext button handler passes them with the type and service id to SubscribeTransferActivity
 * and closes this screen.
 */
package com.wang.taking.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.BuyInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.coorperation.SubscribeTransferActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.PriceUtil;
import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * des 代理认购 银行账号页面
 */
public class AgentSubscribeBankActivity extends BaseActivity {
    TextView bankNameText, bankNoText, bankAreaText;
    LinearLayout extraInfoLayout;
    Button confirmButton;
    /**
     * agreementType and serviceId come from the intent in initViews; randomStr and userToken are
     * renewed in onResume.
     */
    private String agreementType, randomStr, userToken, serviceId;
    private AlertDialog loadingDialog;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        String title = getIntent().getStringExtra("title");
        agreementType = getIntent().getStringExtra("type");
        serviceId = getIntent().getStringExtra("service_id");
        setTitleText(title);
        // The dialog is shown before the request and dismissed in handleEntity or onError.
        loadingDialog.show();
        confirmButton.setSelected(true);
        // The request sends the subscription type followed by an empty string and "0"; observing
        // on the main thread lets the callbacks update views directly.
        InterfaceManager.getInstance().getApiInterface().getBuyAgentInfo(user.getId(), user.getToken(), agreementType, "", "0")
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Reached from onNext with the cast entity; it dismisses the loading dialog
                    // before reading the status.
                    public void handleEntity(ResponseEntity entity) {
                        loadingDialog.dismiss();
                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            AntAgentDeclare data = (AntAgentDeclare) entity.getData();
                            bankNameText.setText(data.getBankName());
                            bankNoText.setText(data.getBankNo());
                            bankAreaText.setText(data.getBankArea());
                            List<BuyInfo> extraList = data.getBankAccountExtraList();
                            // Each extra entry adds a new 12sp grey TextView holding its content,
                            // and an empty or null list adds nothing. Views are only appended, so
                            // a second successful response would add the same lines again.
                            if (extraList != null && extraList.size() >= 1) {
                                for (BuyInfo info : extraList) {
                                    TextView textView = new TextView(AgentSubscribeBankActivity.this);
                                    textView.setTextColor(getResources().getColor(R.color.color_99));
                                    textView.setTextSize(12);
                                    textView.setText(info.getContent());
                                    extraInfoLayout.addView(textView);
                                }
                            }
                        } else {
                            // A second dismiss follows the one at the top of handleEntity.
                            // Non-"200" statuses go to DateUtils.dispatchAction.
                            loadingDialog.dismiss();
                            DateUtils.dispatchAction(AgentSubscribeBankActivity.this, status, entity.getInfo());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emission is cast to ResponseEntity before it is handled.
                        handleEntity((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error closes the dialog and shows a retry toast, leaving the bank
                        // fields as the layout set them.
                        loadingDialog.dismiss();
                        Toast.makeText(AgentSubscribeBankActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_subscribe_bank);
        bankNameText = findViewById(R.id.bank_name_value);
        bankNoText = findViewById(R.id.bank_no_value);
        bankAreaText = findViewById(R.id.bank_area_value);
        extraInfoLayout = findViewById(R.id.extra_info_layout);
        confirmButton = findViewById(R.id.btn_sure);
        // Assigned before initViews, which shows it right away.
        loadingDialog = getLoadingDialog();
        initViews();
        setBackClickListener();
    }

    /**
     * Button handler for the next step; finish removes this screen, so going back from the
     * transfer screen skips it. randomStr and userToken come from the latest onResume, which runs
     * before the user can tap.
     */
    public void onNext(View view) {
        Intent intent = new Intent(this, SubscribeTransferActivity.class);
        intent.putExtra("type", agreementType);
        intent.putExtra("randomStr", randomStr);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("user_token", userToken);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new nonce and matching token on every resume; the token is built from this nonce and
        // the user id.
        randomStr = PriceUtil.generateNonce();
        userToken = PriceUtil.createToken(randomStr, user.getId());
    }
}
