/*
 * Shows a donation form where the user either taps one of six preset amounts or types a custom
 * amount, may pick a message label and enter a remark, then submits a donation order and opens
 * PaymentActivity with the order id that comes back. onCreate binds the views and calls init,
 * which loads the preset amounts and message labels from getOfferBaseData and attaches the click
 * listeners. The selectPriceN handlers keep presetAmount in step with the one highlighted price
 * view through init_price, and a label click sets messageId. At submit time validateAndSubmit
 * reads both text fields, requires exactly one amount source, fixes orderPrice and calls
 * submitDonation.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.OfferBaseInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferDonationActivity extends BaseActivity {

    /**
     * The six preset amount views; init fills their text from the server list with a trailing 元,
     * which the select handlers strip off again.
     */
    TextView price_1;
    TextView price_2;
    TextView price_3;
    TextView price_4;
    TextView price_5;
    TextView price_6;
    EditText customAmountInput;
    LabelsView messageLabels;
    EditText remarkInput;
    TextView submitView;

    private String projectId;
    /**
     * Stays empty until a message label is clicked, and is sent as is, so a submit without a label
     * sends an empty id.
     */
    private String messageId = "";
    /**
     * Number text of the highlighted preset, or empty when no preset is highlighted; the select
     * handlers change it together with the views' selected state.
     */
    private String presetAmount = "";
    private String customAmount = "";
    /**
     * Set only in validateAndSubmit, then sent to the server and passed on to PaymentActivity.
     */
    private String orderPrice;
    private String remark = "";

    /**
     * A tap on the already selected view deselects it and clears presetAmount; otherwise the
     * view's text minus 元 becomes the amount (for example "50元" gives "50") and init_price
     * highlights this view and clears the other five.
     */
    private void selectPrice1(View view) {
        if (price_1.isSelected()) {
            presetAmount = "";
            price_1.setSelected(false);
            price_1.setTextColor(getResources().getColor(2131099692));
        } else {
            presetAmount = price_1.getText().toString().replace("元","").trim();
            init_price(price_1, price_2, price_3, price_4, price_5, price_6);
        }
    }

    /**
     * Same toggle as selectPrice1; passing price_2 first to init_price is what makes it the
     * highlighted one.
     */
    private void selectPrice2(View view) {
        if (price_2.isSelected()) {
            presetAmount = "";
            price_2.setSelected(false);
            price_2.setTextColor(getResources().getColor(2131099692));
        } else {
            presetAmount = price_2.getText().toString().replace("元","").trim();
            init_price(price_2, price_1, price_3, price_4, price_5, price_6);
        }
    }

    private void selectPrice3(View view) {
        if (price_3.isSelected()) {
            presetAmount = "";
            price_3.setSelected(false);
            price_3.setTextColor(getResources().getColor(2131099692));
        } else {
            presetAmount = price_3.getText().toString().replace("元","").trim();
            init_price(price_3, price_1, price_2, price_4, price_5, price_6);
        }
    }

    private void selectPrice4(View view) {
        if (price_4.isSelected()) {
            presetAmount = "";
            price_4.setSelected(false);
            price_4.setTextColor(getResources().getColor(2131099692));
        } else {
            presetAmount = price_4.getText().toString().replace("元","").trim();
            init_price(price_4, price_1, price_2, price_3, price_5, price_6);
        }
    }

    private void selectPrice5(View view) {
        if (price_5.isSelected()) {
            presetAmount = "";
            price_5.setSelected(false);
            price_5.setTextColor(getResources().getColor(2131099692));
        } else {
            presetAmount = price_5.getText().toString().replace("元","").trim();
            init_price(price_5, price_1, price_2, price_3, price_4, price_6);
        }
    }

    /**
     * The last of the six handlers; the first argument to init_price is always the tapped view.
     */
    private void selectPrice6(View view) {
        if (price_6.isSelected()) {
            presetAmount = "";
            price_6.setSelected(false);
            price_6.setTextColor(getResources().getColor(2131099692));
        } else {
            presetAmount = price_6.getText().toString().replace("元","").trim();
            init_price(price_6, price_1, price_2, price_3, price_4, price_5);
        }
    }

    private void onSubmitClick(View view) {
        validateAndSubmit();
    }

    // Marks the first view as selected and clears the selection of the others.
    private void init_price(TextView price_1, TextView price_2, TextView price_3, TextView price_4,
                            TextView price_5, TextView price_6) {
        // The parameters shadow the fields, so price_1 here is whichever view the caller passed
        // first, not necessarily the price_1 field.
        price_1.setSelected(true);
        price_1.setTextColor(getResources().getColor(2131100523));
        price_2.setSelected(false);
        price_2.setTextColor(getResources().getColor(2131099692));
        price_3.setSelected(false);
        price_3.setTextColor(getResources().getColor(2131099692));
        price_4.setSelected(false);
        price_4.setTextColor(getResources().getColor(2131099692));
        price_5.setSelected(false);
        price_5.setTextColor(getResources().getColor(2131099692));
        price_6.setSelected(false);
        price_6.setTextColor(getResources().getColor(2131099692));
    }

    /**
     * Both inputs are read fresh at submit time. With preset "50" and custom empty, orderPrice
     * becomes "50"; with both filled, or both empty, a toast is shown and nothing is sent.
     */
    private void validateAndSubmit() {
        customAmount = customAmountInput.getText().toString().trim();
        remark = remarkInput.getText().toString().trim();
        if (!TextUtils.isEmpty(customAmount) && !TextUtils.isEmpty(presetAmount)) {
            AppDialogs.showToast(this, "不能同时存在两种金额");
            return;
        }
        if (TextUtils.isEmpty(customAmount) && TextUtils.isEmpty(presetAmount)) {
            AppDialogs.showToast(this, "金额不能为空");
            return;
        }
        // The two checks above leave exactly one source non-empty, so this chain always assigns
        // orderPrice before the request.
        if (!TextUtils.isEmpty(customAmount)) {
            orderPrice = customAmount;
        } else if (!TextUtils.isEmpty(presetAmount)) {
            orderPrice = presetAmount;
        }

        submitDonation();
    }

    /**
     * Sends user id, token, project id, order price, an empty string, message id and remark
     * through a Retrofit Callback. A null response or body does nothing, and a transport failure
     * shows a toast.
     */
    private void submitDonation() {
        apiInterface.submitDonationMoney(user.getId(), user.getToken(), projectId, orderPrice, "", messageId, remark)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response != null && response.body() != null) {
                            String s = ((ResponseEntity) response.body()).getStatus();
                            // Only status "200" continues to payment; any other status and its
                            // info text go to DateUtils.dispatchAction.
                            if ("200".equals(s)) {
                                // The response data is cast straight to a String and used as the
                                // order id for PaymentActivity.
                                String orderId = (String) (((ResponseEntity) response.body()).getData());
                                startActivity(new Intent(OfferDonationActivity.this,
                                        PaymentActivity.class)
                                        .putExtra("order", orderId)
                                        .putExtra("order_price", orderPrice)
                                        .putExtra("type", "donation")
                                        .putExtra("mode", "contribution"));
                            } else {
                                DateUtils.dispatchAction(OfferDonationActivity.this, s,
                                        ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        AppDialogs.showToast(OfferDonationActivity.this, "网络错误");
                    }

                });
    }

    private void init() {
        super.initViews();
        setTitleText("我要助梦");

        // Moves initial focus onto price_1 so that neither EditText starts out focused.
        price_1.setFocusable(true);
        price_1.setFocusableInTouchMode(true);
        price_1.requestFocus();

        // Read from the launching intent; if the extra is absent this is null and is sent as is.
        projectId = getIntent().getStringExtra("projectId");

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // handleResponse can update views directly.
        apiInterface.getOfferBaseData(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        if (responseEntity != null) {
                            String s = responseEntity.getStatus();
                            if ("200".equals(s)) {
                                OfferBaseInfo offerInfo = (OfferBaseInfo) responseEntity.getData();
                                ArrayList<String> payMoneyList = offerInfo.getPayMoneyList();
                                // Fills the six views from the first six entries, so the server
                                // list must hold at least six.
                                price_1.setText(payMoneyList.get(0) + "元");
                                price_2.setText(payMoneyList.get(1) + "元");
                                price_3.setText(payMoneyList.get(2) + "元");
                                price_4.setText(payMoneyList.get(3) + "元");
                                price_5.setText(payMoneyList.get(4) + "元");
                                price_6.setText(payMoneyList.get(5) + "元");

                                ArrayList<OfferBaseInfo.MsgBean> messageList = offerInfo.getMessageList();
                                // Labels are set only when at least one message comes back; the
                                // label list is built in messageList order, so a label's position
                                // is also its index in messageList.
                                if (messageList.size() >= 1) {
                                    final List<String> list = new ArrayList<>();
                                    for (OfferBaseInfo.MsgBean msgBean : messageList) {
                                        list.add(msgBean.getMessage());
                                    }
                                    messageLabels.setLabels(list);
                                    messageLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                        @Override
                                        public void onLabelClick(TextView label, Object data, int position) {
                                            if (messageList != null) {
                                                // Only the id of the most recently clicked label is
                                                // kept.
                                                messageId = String.valueOf(messageList.get(position).getId());
                                            }
                                        }
                                    });
                                }
                            } else {
                                DateUtils.dispatchAction(OfferDonationActivity.this, s,
                                        responseEntity.getInfo());
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posts the toast to the UI thread explicitly before showing it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppDialogs.showToast(OfferDonationActivity.this, "连接失败");
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is cast to ResponseEntity and handled by handleResponse.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                });

        price_1.setOnClickListener(view -> selectPrice1(view));

        price_2.setOnClickListener(view -> selectPrice2(view));

        price_3.setOnClickListener(view -> selectPrice3(view));

        price_4.setOnClickListener(view -> selectPrice4(view));

        price_5.setOnClickListener(view -> selectPrice5(view));

        price_6.setOnClickListener(view -> selectPrice6(view));

        submitView.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before init, because init reads them.
        setContentView(2131493609);

        price_1 = (TextView) findViewById(R.id.price_1);
        price_2 = (TextView) findViewById(R.id.price_2);
        price_3 = (TextView) findViewById(R.id.price_3);
        price_4 = (TextView) findViewById(R.id.price_4);
        price_5 = (TextView) findViewById(R.id.price_5);
        price_6 = (TextView) findViewById(R.id.price_6);
        customAmountInput = (EditText)findViewById(2131298005);
        messageLabels = (LabelsView)findViewById(2131298006);
        remarkInput = (EditText)findViewById(2131298004);
        submitView = (TextView)findViewById(2131298007);



        init();
        setBackClickListener();
    }
}
