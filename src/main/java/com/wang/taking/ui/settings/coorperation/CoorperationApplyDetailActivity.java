/*
 * Shows the detail of one list entry chosen in CoorperationApplyActivity, identified by the "flag"
 * extra. initData reads the extras and starts the request. On status "200", showApplyDetail fills
 * in the payment method, account name, share count, amount prefixed with ¥, payment time and proof
 * image. The proof image's URL is also kept in picUrls, so tapping the image opens
 * ShowPicturesActivity at index 0. Other statuses go to DateUtils.dispatchAction, and a failure
 * shows a toast.
 */
package com.wang.taking.ui.settings.coorperation;

import app.toast.ToastUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CoorpDeatailInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.ShowPicturesActivity;

import io.reactivex.disposables.Disposable;

import com.wang.taking.api.ResponseObserver;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;
import util.date.TimeUtil;

public class CoorperationApplyDetailActivity extends BaseActivity {
    private CoorperationApplyDetailActivity activity;
    TextView paymentMethodView;
    LinearLayout detailLayout;
    TextView paymentLabelView;
    TextView accountLabelView;
    TextView sharesLabelView;
    LinearLayout proofLayout;
    TextView accountNameView;
    TextView moneyLabelView;
    TextView paymentTimeView;
    TextView sharesNumberView;
    TextView moneyView;
    ImageView proofImage;

    /**
     * Falls back to 0 when the launching intent has no "flag" extra.
     */
    private int applyId;
    private String payWay;
    /**
     * Cleared in initData and then receives exactly one URL per successful load, which is why the
     * viewer opens at position 0.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    /**
     * Calls the base initViews first so the title can be set, then starts the detail request.
     */
    public void initData() {
        super.initViews();
        setTitleText(getIntent().getStringExtra("title"));
        picUrls.clear();
        applyId = getIntent().getIntExtra("flag", 0);
        payWay = getIntent().getStringExtra("payway");
        loadApplyDetail();
    }

    private void loadApplyDetail() {
        apiInterface.getApplyDetail(user.getId(), user.getToken(), applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response != null) {
                                    String status = response.getStatus();
                                    if ("200".equals(status)) {
                                        showApplyDetail((CoorpDeatailInfo) response.getData());
                                    } else {
                                        DateUtils.dispatchAction(activity, status, response.getInfo());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to BaseActivity's disposables collection.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object obj) {
                        handleResponse((ResponseEntity) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showToast(activity, "网络连接失败");
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showApplyDetail(CoorpDeatailInfo info) {
        paymentMethodView.setText(info.getPayment_method());
        accountNameView.setText(info.getBank_user_name());
        sharesNumberView.setText(info.getShares_number());
        moneyView.setText("¥" + info.getMoney());
        // The payment time is converted with Long.valueOf and shown with minute precision.
        paymentTimeView.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm", Long.valueOf(info.getPayment_time())));
        // The image URL is the value from InterfaceManager.imageHost with the relative path from
        // getMove_pic appended. The same string is used for both Glide and the viewer.
        String picUrl = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + info.getMove_pic();
        picUrls.add(picUrl);
        Glide.with(activity)
                .load(picUrl)
                .into(proofImage);
        // The click listener is attached only after the data arrives, so tapping the image before
        // a successful load does nothing.
        proofImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ShowPicturesActivity.class).putStringArrayListExtra("urls", picUrls)
                        .putExtra("pos", 0));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coorperation_apply_detail);
        paymentMethodView = findViewById(R.id.payment_method);
        detailLayout = findViewById(R.id.detail_layout);
        paymentLabelView = findViewById(R.id.payment_method_label);
        accountLabelView = findViewById(R.id.account_name_label);
        sharesLabelView = findViewById(R.id.shares_number_label);
        proofLayout = findViewById(R.id.proof_of_payment_layout);
        accountNameView = findViewById(R.id.full_name_view);
        moneyLabelView = findViewById(R.id.money_label);
        paymentTimeView = findViewById(R.id.payment_time_label);
        sharesNumberView = findViewById(R.id.shares_number);
        moneyView = findViewById(R.id.money_number);
        proofImage = findViewById(R.id.proof_imageview);

        activity = CoorperationApplyDetailActivity.this;
        initData();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.with(getApplicationContext()).pauseRequests();
    }
}
