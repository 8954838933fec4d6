/*
 * Collects a recipient name, phone and address and returns them to the caller as the RESULT_OK
 * extras addressee, phone and address. On start it shows the loading dialog and requests agent
 * purchase info for the type extra, with an empty tag and flag "0". A 200 reply fills a title and
 * a list of extra notes above the form; any other status goes to DateUtils.dispatchAction.
 * onCreate must read type and create loadingDialog before initViews, which uses both.
 */
package com.wang.taking.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.BuyInfo;
import com.wang.taking.entity.ResponseEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.wang.taking.api.ResponseObserver;

import app.util.DateUtils;

public class SubscribeAddressActivity extends BaseActivity {
    //收货地址填写
    TextView extraTitleView;
    LinearLayout extraContainer;
    EditText addresseeInput, phoneInput, addressInput;
    Button nextButton;
    private String type;
    private AlertDialog loadingDialog;
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("收货地址");
        // Both the error and the success callbacks dismiss this, so it stays up only for the life
        // of the request.
        loadingDialog.show();
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than two characters enables the next button; for example, three characters
                // is enough. No branch disables it again, so shortening the address afterwards
                // leaves it enabled, while onNext still rejects an empty address.
                if (s.toString().length() > 2) {
                    nextButton.setEnabled(true);
                    nextButton.setSelected(true);
                }
            }
        });
        InterfaceManager.getInstance().getApiInterface().getBuyAgentInfo(user.getId(), user.getToken(), type, "", "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                onSuccess((ResponseEntity) o);
            }

            public void onSuccess(ResponseEntity response) {
                loadingDialog.dismiss();
                String status = response.getStatus();
                if ("200".equals(status)) {
                    AntAgentDeclare data = (AntAgentDeclare) response.getData();
                    showAgentDeclare(data);
                } else {
                    DateUtils.dispatchAction(SubscribeAddressActivity.this, status, response.getInfo());
                }
            }
        });
    }
    /**
     * The title is set even when the list is null or empty. Each BuyInfo becomes a 12 sp TextView
     * in the font_666 color, appended to extraContainer in list order.
     */
    private void showAgentDeclare(AntAgentDeclare agentDeclare) {
        extraTitleView.setText(agentDeclare.getExtraTitle());
        List<BuyInfo> infoList = agentDeclare.getExtraList();
        if (infoList != null && !infoList.isEmpty()) {
            for (BuyInfo buyInfo : infoList) {
                TextView textView = new TextView(this);
                textView.setTextSize(12);
                textView.setTextColor(getColor(R.color.font_666));
                textView.setText(buyInfo.getContent());
                extraContainer.addView(textView);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_address);
        extraTitleView = findViewById(R.id.extraTitleView);
        extraContainer = findViewById(R.id.extraContainer);
        addresseeInput = findViewById(R.id.addresseeInput);
        phoneInput = findViewById(R.id.phoneInput);
        addressInput = findViewById(R.id.addressInput);
        nextButton = findViewById(R.id.nextButton);
        // Read before initViews so that the agent-info request can send it.
        type = getIntent().getStringExtra("type");
        loadingDialog = getLoadingDialog();
        initViews();
        setBackClickListener();
    }
    /**
     * Validates in form order and stops at the first failure, showing that field's hint as the
     * toast message. A 10-character phone fails, while 11 or more passes, since only a minimum
     * length is checked.
     */
    public void onNext(View view) {
        if (TextUtils.isEmpty(addresseeInput.getText())) {
            Toast.makeText(this, addresseeInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phoneInput.getText()) || phoneInput.getText().length() < 11) {
            Toast.makeText(this, phoneInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(addressInput.getText())) {
            Toast.makeText(this, addressInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The three entered values go back to the caller as extras on the result intent.
        Intent data = new Intent();
        data.putExtra("addressee", addresseeInput.getText().toString());
        data.putExtra("phone", phoneInput.getText().toString());
        data.putExtra("address", addressInput.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
