/*
 * Shows the about screen. It loads about text and company details from the server on create and
 * passes them on when the user taps an entry. The fetched content goes to AboutAppActivity, the
 * details list goes to ConpanyInfoActivity, and the agreement entries open a web view on a fixed
 * API path. The version label is filled at once from the installed app.
 */
package com.wang.taking.ui.settings.about;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtils;
import app.util.VersionUtils;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AboutYsBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.web.MyWebViewActivity;

import java.util.ArrayList;

import retrofit2.Call;

public class AboutActivity extends BaseActivity {
    private ImageView bgImage;
    private TextView versionLabel;

    /**
     * Stays null until a "200" response arrives. A tap on the app entry before then passes a null
     * extra.
     */
    private String aboutContent;
    /**
     * Carries the company detail beans sent on to ConpanyInfoActivity under the "list" key.
     */
    private ArrayList companyDetails;

    /**
     * Must be created before init, which shows it. onCreate assigns it first.
     */
    private AlertDialog loadingDialog;

    /**
     * The dialog is dismissed on network failure and in handleResponse, whatever the status.
     */
    private void init() {
        loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().aboutYsData(user.getId(), user.getToken()).enqueue(new CommApiCallback
                (AboutActivity.this) {

            @Override
            public void onFailure(Call call, Throwable throwable) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // Moved onto the UI thread because the handler dismisses the dialog and writes
                // fields read by click handlers.
                AboutActivity.this.runOnUiThread(() -> handleResponse(responseEntity));
            }

            private void handleResponse(ResponseEntity responseEntity) {
                loadingDialog.dismiss();
                String returnCode = responseEntity.getStatus();
                if ("200".equals(returnCode)) {
                    AboutYsBean aboutYsBean = (AboutYsBean) responseEntity.getData();
                    aboutContent = aboutYsBean.getContent();
                    companyDetails = aboutYsBean.getCompany_details();
                } else {
                    // Non-"200" statuses hand the code and server message to dispatchAction, and
                    // the fields stay unset.
                    DateUtils.dispatchAction(AboutActivity.this, returnCode, responseEntity.getInfo());
                }
            }
        });
        // Set without waiting for the request, from the installed version name.
        versionLabel.setText(getString(R.string.app_version_info, VersionUtils.getAppVersionName(this)));
    }

    private void openWebPage(String title, String path) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("title", title);
        // The given path is appended to a fixed API base. For example,
        // "api/v1/agreement/ysPrivacy" becomes that base plus the path.
        intent.putExtra("url", "https://api.mall.example/" + path);
        startActivity(intent);
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("关于优品");
    }

    public void onAppAbout(View view) {
        Intent intent = new Intent(this, AboutAppActivity.class);
        intent.putExtra("content", aboutContent);
        startActivity(intent);
    }

    public void onConpanyInfo(View view) {
        // Returns silently when details have not loaded or are empty, so early taps do nothing.
        if (companyDetails == null || companyDetails.size() < 1) {
            return;
        }

        Intent intent = new Intent(this, ConpanyInfoActivity.class);
        Bundle bundle = new Bundle();
        // Sent as a Serializable extra. ConpanyInfoActivity reads it back under the same "list"
        // key.
        bundle.putSerializable("list", companyDetails);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        versionLabel = (TextView) findViewById(R.id.versionLabel);
        bgImage = (ImageView) findViewById(R.id.bg_image);

        Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + "/xcx_ico/img_about_the_shop_bg.png").into(bgImage);

        loadingDialog = getLoadingDialog();

        init();
        initViews();
        setBackClickListener();
    }

    public void onServiceAgreement(View view) {
        // A view without a tag yields "null", which matches neither case, so nothing opens.
        String tag = String.valueOf(view.getTag());
        switch (tag) {
            case "private":
                openWebPage("优品隐私政策", "api/v1/agreement/ysPrivacy");
                break;
            case "service":
                openWebPage("优品商城服务协议", "api/v1/agreement/" + "ysRegister");
                break;
        }
    }
}
