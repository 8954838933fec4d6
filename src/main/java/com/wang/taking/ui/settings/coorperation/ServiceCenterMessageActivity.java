/*
 * Shows one party's avatar, name and id for the user to confirm, in one of two modes chosen by the
 * "flag" extra: checking an inviter, whose data comes from a serialized InvitorInfo, or showing a
 * service unit, whose values each come from their own extra. The confirm button then acts on the
 * "type" extra. It either opens an apply or stock-buying screen for a result, or creates a VIP or
 * subscription order and hands its order number to RedPaymentActivity, or forwards to
 * CoorperationApplyActivity and closes. A random string and signature pair is rebuilt on each
 * resume and after a failed order. Payment results arrive over EventBus, and a child screen
 * returning 120 is passed up to this screen's caller.
 */
package com.wang.taking.ui.settings.coorperation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.RedPaymentActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.InvitorInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SubscribeApply;
import com.wang.taking.ui.heart.view.StockBuyingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCenterMessageActivity extends BaseActivity {

    ImageView ivAvatar;
    TextView tvName;
    TextView tvPhone;
    TextView tvServiceName;
    Button confirmButton;
    private InvitorInfo invitor;
    /**
     * All of these are read from intent extras in initViews, except signature and randomStr, which
     * only refreshSignature sets. In inviter mode serviceId, title, centerNo, tag and discountStr
     * stay null.
     */
    private String serviceType, discountStr, avatar, name, serviceId, title, centerNo, signature, randomStr;
    /**
     * flag starts as "" but initViews replaces it with the extra, which may be null. The
     * comparison puts the constant first, so a null flag selects the service-unit branch.
     */
    private String flag = "", inviteId, tag;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // onCreate calls this after the views are found and initViews has read the extras, so a
        // click always sees those values.
        confirmButton.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroy, so payResultEventBus only receives events while
        // this screen exists.
        EventBus.getDefault().register(this);
        flag = getIntent().getStringExtra("flag");
        serviceType = getIntent().getStringExtra("type");
        if ("验证邀请人信息".equals(flag)) {
            setTitleText("验证邀请人信息");
            // The "data" extra must be present, because avatar and name are read from it at once.
            invitor = (InvitorInfo) getIntent().getSerializableExtra("data");
            avatar = invitor.getAvatar();
            name = invitor.getName();
            inviteId = getIntent().getStringExtra("id");
            // This mode has no phone or service name to show, so those views are hidden.
            tvPhone.setVisibility(View.GONE);
            tvServiceName.setVisibility(View.GONE);
        } else {
            setTitleText("服务单位信息");
            serviceId = getIntent().getStringExtra("service_id");
            title = getIntent().getStringExtra("title");
            centerNo = getIntent().getStringExtra("centerNo");
            tag = getIntent().getStringExtra("tag");
            avatar = getIntent().getStringExtra("avatar");
            name = getIntent().getStringExtra("name");
            inviteId = getIntent().getStringExtra("user_id");
            discountStr = getIntent().getStringExtra("disCountStr");
            tvPhone.setText(getIntent().getStringExtra("phone"));
            tvServiceName.setText(getIntent().getStringExtra("service_name"));
        }

        // avatar is a path appended to the image host, and the default photo is shown if loading
        // fails.
        Glide.with(this)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + avatar)
                .centerCrop()
                .error(R.mipmap.default_photo)
                .into(ivAvatar);
        // For example, name "Shop" and id "1024" display as Shop(1024). A null part shows as
        // "null".
        tvName.setText(name + "(" + inviteId + ")");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code onConfirmClick uses for both child screens. A child that
        // finishes with 120 closes this screen too and passes 120 on to its caller.
        if (requestCode == 110 && resultCode == 120) {
            setResult(120);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found before initViews, which writes to tvPhone, tvName and ivAvatar, and
        // before setBackClickListener, which binds confirmButton.
        setContentView(R.layout.activity_service_center_message);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvServiceName = (TextView) findViewById(R.id.tv_service_name);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so a pair exists before any order
        // request and is replaced after returning from payment.
        refreshSignature();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEventBus(RedPaymentActivity.PayResultEvent event) {
        // RESULT_OK closes this screen and 0 shows a failure toast. Any other code is ignored.
        if (event.getCode() == RESULT_OK) {
            finish();
        } else if (event.getCode() == 0) {
            AppDialogs.showToast(this, "支付失败");
        }
    }

    private void payForSubscribe() {
        // The transfer fields that SubscribeTransferActivity fills are sent empty here. The slot
        // where that screen sends user_token gets the current signature.
        apiInterface.agentSubscribeApply(user.getId(), user.getToken(), serviceType, tag, "", "", "", "", "", signature, randomStr, serviceId, "", discountStr).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                runOnUiThread(() -> {
                    AppDialogs.showToast(activity, "网络异常，请稍后重试");
                    // A fresh pair replaces the one spent on the failed call.
                    refreshSignature();
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // handleResponse runs on the UI thread because it may start an activity or show
                // messages.
                runOnUiThread(() -> handleResponse(response));
            }

            private void handleResponse(Response response) {
                // An empty body ends here without refreshing the signature.
                if (response.body() == null) return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    String orderSn = ((SubscribeApply) ((ResponseEntity) response.body()).getData()).getOrderSn();
                    // With status 200 but no order number, nothing happens.
                    if (orderSn != null) {
                        Intent intent = new Intent(activity, RedPaymentActivity.class);
                        intent.putExtra("orderSn", orderSn);
                        intent.putExtra("mode", "merchant");
                        intent.putExtra("flag", "ant");
                        // The fee is the formatted order price. The mode differs from payForVip's
                        // "vip", while flag is "ant" in both.
                        intent.putExtra("fee", PriceUtil.formatPrice(((SubscribeApply) ((ResponseEntity) response.body()).getData()).getOrder_price()));
                        startActivity(intent);
                    }
                } else {
                    // A non-200 status goes to DateUtils.dispatchAction with the server's info
                    // text, and a new pair is prepared for a retry.
                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    refreshSignature();
                }
            }
        });
    }

    private void payForVip() {
        apiInterface.buyVip(user.getId(), user.getToken(), "1", serviceId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                runOnUiThread(() -> AppDialogs.showToast(activity, "网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() == null) return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    // Unlike payForSubscribe, an empty order number is skipped just like a null
                    // one.
                    if (!TextUtils.isEmpty(((SubscribeApply) ((ResponseEntity) response.body()).getData()).getOrderSn())) {
                        Intent intent = new Intent(activity, RedPaymentActivity.class);
                        intent.putExtra("orderSn", ((SubscribeApply) ((ResponseEntity) response.body()).getData()).getOrderSn());
                        intent.putExtra("mode", "vip");
                        intent.putExtra("flag", "ant");
                        intent.putExtra("fee", PriceUtil.formatPrice(((SubscribeApply) ((ResponseEntity) response.body()).getData()).getOrder_price()));
                        startActivity(intent);
                    }
                } else {
                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    refreshSignature();
                }
            }
        });
    }


    private void onConfirmClick(View view) {
        // "apply" and "stockBuy" open child screens with request 110, "0" and "7" create orders,
        // and any other type hands the service fields to CoorperationApplyActivity.
        switch (serviceType) {
            case "apply":
                startActivityForResult(new Intent(activity, CoorperationApplyEditeActivity.class)
                        .putExtra("centerNo", centerNo)
                        .putExtra("inviteId", inviteId), 110);
                break;
            case "0":
                payForVip();
                break;
            case "stockBuy":
                startActivityForResult(new Intent(activity, StockBuyingActivity.class)
                        .putExtra("centerNo", centerNo)
                        .putExtra("inviteId", inviteId), 110);
                break;
            case "7":
                payForSubscribe();
                break;
            default:
                Intent intent = new Intent(activity, CoorperationApplyActivity.class);
                intent.putExtra("type", serviceType);
                intent.putExtra("title", title);
                intent.putExtra("service_id", serviceId);
                intent.putExtra("from", "home");
                intent.putExtra("disCountStr", discountStr);
                intent.putExtra("tag", tag);
                startActivity(intent);
                // This screen closes in the default case, so going back from the apply screen
                // skips it.
                finish();
                break;
        }
    }

    // New random string for each request, signed together with the user id
    private void refreshSignature() {
        randomStr = PriceUtil.randomString();
        signature = PriceUtil.generateSignature(randomStr, user.getId());
    }

}
