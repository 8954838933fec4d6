/*
 * Shows customer-service contact details fetched once when the screen starts: a background image,
 * a phone number, work hours, optional tips and up to three label/value rows. The response also
 * supplies two chat ids, which are stored. Copy buttons copy the phone or a value view's text;
 * tapping the phone or a value view passes its text to showCallDialog; the problem button opens
 * one of two screens depending on the "type" extra. The pending request is kept so onDestroy can
 * cancel it, and the failure callback stays silent for cancelled calls.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AboutYsBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.shopManager.ProblemActivity;

import java.util.List;

import app.util.AppDialogs;
import app.util.CopyTextHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactServiceActivity extends BaseActivity {

    ImageView bgImage;
    TextView phoneText;
    TextView kefuTitle1View;
    TextView kefuTitle2View;
    TextView kefuTitle3View;
    TextView kefuValue1View;
    TextView kefuValue2View;
    TextView kefuValue3View;
    TextView workTimeText;
    TextView workTipsText;

    /**
     * Alias of the activity, used as the context inside callbacks and for starting screens.
     */
    private ContactServiceActivity self;
    private String type;
    /**
     * Filled from the response's chat fields once it succeeds; null before that.
     */
    private String hxId = null;
    private String hxUname = null;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Call serviceInfoCall;

    private void loadServiceInfo() {
        // user and apiInterface come from BaseActivity, so this must run after super.initViews.
        serviceInfoCall = BaseActivity.apiInterface.aboutYsData(user.getId(), user.getToken());
        serviceInfoCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A call cancelled in onDestroy ends here, and no toast is shown for the closed
                // screen.
                if (call.isCanceled())
                    return;
                AppDialogs.showToast(self, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null || response.body() == null)
                    return;
                if ("200".equals(((ResponseEntity) response.body()).getStatus())) {
                    AboutYsBean data = (AboutYsBean) ((ResponseEntity) response.body()).getData();
                    AboutYsBean.Service serviceInfo = data.getKeFu();
                    List<AboutYsBean.Kefu> contactPhoneList = data.getKefuList();
                    Glide.with(self)
                            .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + serviceInfo.getBg_pic())
                            .into(bgImage);
                    phoneText.setText(serviceInfo.getPhone());
                    workTimeText.setText(serviceInfo.getWork_time().getTime());
                    // TextUtils.isEmpty treats both null and "" as empty, so missing tips hide the
                    // row.
                    if (TextUtils.isEmpty(serviceInfo.getWork_time().getTips())) {
                        workTipsText.setVisibility(View.GONE);
                    } else {
                        workTipsText.setVisibility(View.VISIBLE);
                        workTipsText.setText(serviceInfo.getWork_time().getTips());
                    }
                    // 依次填充前三项客服数据
                    if (!contactPhoneList.isEmpty()) {
                        kefuTitle1View.setText(contactPhoneList.get(0).getTitle());
                        kefuValue1View.setText(contactPhoneList.get(0).getValue());
                    }
                    if (contactPhoneList.size() > 1) {
                        kefuTitle2View.setText(contactPhoneList.get(1).getTitle());
                        kefuValue2View.setText(contactPhoneList.get(1).getValue());
                    }
                    if (contactPhoneList.size() > 2) {
                        kefuTitle3View.setText(contactPhoneList.get(2).getTitle());
                        kefuValue3View.setText(contactPhoneList.get(2).getValue());
                    }
                    hxId = ((AboutYsBean) ((ResponseEntity) response.body()).getData()).getHx_id();
                    hxUname = ((AboutYsBean) ((ResponseEntity) response.body()).getData()).getHx_uname();
                } else {
                    AppDialogs.showToast(self, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    private void onProblemClicked(View view) {
        // The "type" extra must be present, since equals is called on it: "myShop" opens
        // ProblemActivity with type "question", and any other value opens AntProblemActivity.
        if (type.equals("myShop")) {
            startActivity(new Intent(self, ProblemActivity.class).putExtra("type", "question"));
        } else {
            startActivity(new Intent(self, AntProblemActivity.class));
        }
    }

    // 拷贝手机号
    private void copyPhone(View view) {
        new CopyTextHelper(getApplicationContext(), phoneText);
    }

    // 拷贝客服数据
    private void copyKefuValue1(View view) {
        new CopyTextHelper(getApplicationContext(), kefuValue1View);
    }

    // 拷贝客服数据
    private void copyKefuValue2(View view) {
        new CopyTextHelper(getApplicationContext(), kefuValue2View);
    }

    // 拷贝客服数据
    private void copyKefuValue3(View view) {
        new CopyTextHelper(getApplicationContext(), kefuValue3View);
    }

    /**
     * These handlers are bound to the phone view and the three value views, so the dialog receives
     * the tapped view's displayed text rather than a label.
     */
    private void onKefuTitle1Clicked(View view) {
        showCallDialog(((TextView) view).getText().toString());
    }
    private void onKefuTitle2Clicked(View view) {
        showCallDialog(((TextView) view).getText().toString());
    }
    private void onKefuTitle3Clicked(View view) {
        showCallDialog(((TextView) view).getText().toString());
    }
    private void onKefuTitle4Clicked(View view) {
        showCallDialog(((TextView) view).getText().toString());
    }

    @Override
    public void initViews() {
        super.initViews();
        // type and self are set before loadServiceInfo, because its callbacks and the click
        // handlers use them.
        setTitleText("蚁商客服");
        type = getIntent().getStringExtra("type");
        self = this;

        loadServiceInfo();
        findViewById(R.id.btn_problem).setOnClickListener(this::onProblemClicked);
        findViewById(R.id.tv_copy_phone).setOnClickListener(this::copyPhone);
        findViewById(R.id.tv_copy_kefu_value_1).setOnClickListener(this::copyKefuValue1);
        findViewById(R.id.tv_copy_kefu_value_2).setOnClickListener(this::copyKefuValue2);
        findViewById(R.id.tv_copy_kefu_value_3).setOnClickListener(this::copyKefuValue3);
        // 拨打客服电话
        findViewById(R.id.tv_phone_value).setOnClickListener(this::onKefuTitle1Clicked);
        findViewById(R.id.tv_kefu_value_1).setOnClickListener(this::onKefuTitle2Clicked);
        findViewById(R.id.tv_kefu_value_2).setOnClickListener(this::onKefuTitle3Clicked);
        findViewById(R.id.tv_kefu_value_3).setOnClickListener(this::onKefuTitle4Clicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are found before initViews, because the response callback and the click
        // handlers write to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_kefu);
        bgImage = findViewById(R.id.bg_image);
        phoneText = findViewById(R.id.tv_phone_value);
        workTimeText = findViewById(R.id.tv_work_time);
        workTipsText = findViewById(R.id.tv_work_tips);
        kefuTitle1View = findViewById(R.id.tv_kefu_label_1);
        kefuTitle2View = findViewById(R.id.tv_kefu_label_2);
        kefuTitle3View = findViewById(R.id.tv_kefu_label_3);
        kefuValue1View = findViewById(R.id.tv_kefu_value_1);
        kefuValue2View = findViewById(R.id.tv_kefu_value_2);
        kefuValue3View = findViewById(R.id.tv_kefu_value_3);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the callback from updating a destroyed activity; onFailure then returns
        // early on isCanceled.
        if (serviceInfoCall != null) {
            serviceInfoCall.cancel();
        }
        super.onDestroy();
    }

}
