/*
 * Shows a subscription agreement in a WebView and switches the screen between a signing mode and a
 * signed-contract mode. onCreate binds the views and the loading dialog, then initViews reads
 * type, template, isPay and isSign from the intent: type chooses the agreement URL, title and
 * headline, and isPay with isSign choose whether the terms page is loaded with an agree checkbox
 * or the contract is fetched through loadContractPreview and loadContractInfo. A scroll listener
 * records once that the ScrollView bottom was reached. onResume renews the sign nonce and token
 * each time.
 */
package com.wang.taking.ui.home;

import android.net.http.SslError;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ContractPreviewBean;
import com.wang.taking.entity.ContractUserInfoBean;
import com.wang.taking.entity.ResponseEntity;

import java.io.File;

import com.wang.taking.utils.ToastUtil;
import app.util.PriceUtil;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * des 代理认购协议页面
 */
public class AgentSubscribeAgreementActivity extends BaseActivity {
    /**
     * Relative paths appended to the service base URL in initViews; types 8, 10 and 12 all share
     * jxDlSubscriptionPath, and ysSubscriptionPath serves type 7.
     */
    private String ysSubscriptionPath = "api/v1/agreement/ysSubscription"; // 个人大数据服务
    private String cdSubscriptionPath = "api/v1/agreement/cdSubscription"; // 初代服务
    private String zdSubscriptionPath = "api/v1/agreement/zdSubscription"; // 中代服务
    private String ydSubscriptionPath = "api/v1/agreement/ydSubscription"; // 蚁代服务
    private String czSubscriptionPath = "api/v1/agreement/czSubscription"; // 初总服务
    private String zzSubscriptionPath = "api/v1/agreement/zzSubscription"; // 中总服务
    private String yzSubscriptionPath = "api/v1/agreement/yzSubscription"; // 蚁总服务
    private String jxDlSubscriptionPath = "api/v1/agreement/jxDlSubscription"; // 见习代理服务
    /**
     * Set once the ScrollView bottom is reached and never cleared here; from then on the scroll
     * listener removes itself on its next call.
     */
    private boolean isScrolledToBottom = false;
    WebView webView;
    ScrollView scrollView;
    Button confirmButton;
    TextView agreementTitleText;
    CheckBox agreeCheckBox;
    /**
     * Intent values are read in initViews; absent extras replace these empty defaults with null,
     * and isPay and isSign are compared as strings such as "1", "-1", "0" and "2".
     */
    private String agreementType = "";
    private String templateId = "";
    private String isPay = "";
    private String isSign = "";
    /**
     * Filled by loadContractInfo as the image host followed by the relative sign path the server
     * returns.
     */
    private String mixSignUrl = "";
    private String agreementName = "";
    private String agreementHeadline = "";

    private AlertDialog loadingDialog;

    /**
     * Fetches signed contract details for templateId and agreementType with the user's id and
     * token, showing the loading dialog until either callback runs. On status "200" it stores the
     * full sign URL and contract zip URL by putting the image host in front of the relative paths
     * in the response.
     */
    private void loadContractInfo() {
        loadingDialog.show();
        Call<ResponseEntity<ContractUserInfoBean>> call = apiInterface.getContractInfo(user.getId(), user.getToken(), templateId, agreementType);
        call.enqueue(new Callback<ResponseEntity<ContractUserInfoBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<ContractUserInfoBean>> call, Throwable t) {
                // The dismiss is skipped while the activity is finishing, so a late callback does
                // not act on a dialog whose window is going away; the toast is shown either way.
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                ToastUtil.show(AgentSubscribeAgreementActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(Call<ResponseEntity<ContractUserInfoBean>> call, Response<ResponseEntity<ContractUserInfoBean>> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // A null body, which Retrofit gives for a non-2xx HTTP reply, falls through with
                // nothing more than the dialog dismissed.
                if (response != null && response.body() != null) {
                    ResponseEntity entity = response.body();
                    String status = entity.getStatus();
                    if ("200".equals(status)) {
                        ContractUserInfoBean data = (ContractUserInfoBean) entity.getData();
                        mixSignUrl = com.wang.taking.api.InterfaceManager.imageHost("https://storage.example") + data.getMix_sign_url();
                        contractZipUrl = com.wang.taking.api.InterfaceManager.imageHost("https://storage.example") + data.getContract_zip();
                    } else {
                        // Statuses other than "200" are handed to DateUtils.dispatchAction with the
                        // server message.
                        DateUtils.dispatchAction(AgentSubscribeAgreementActivity.this, status, entity.getInfo());
                    }
                }
            }
        });
    }

    /**
     * Asks the server for a contract preview and loads the returned URL into the WebView;
     * initViews uses this instead of the local terms page once isSign says the contract is already
     * signed.
     */
    private void loadContractPreview() {
        loadingDialog.show();
        Call<ResponseEntity<ContractPreviewBean>> call = apiInterface.getContractPreview(user.getId(), user.getToken(), templateId, agreementType);
        call.enqueue(new Callback<ResponseEntity<ContractPreviewBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<ContractPreviewBean>> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                ToastUtil.show(AgentSubscribeAgreementActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(Call<ResponseEntity<ContractPreviewBean>> call, Response<ResponseEntity<ContractPreviewBean>> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (response != null && response.body() != null) {
                    ResponseEntity entity = response.body();
                    String status = entity.getStatus();
                    if ("200".equals(status)) {
                        ContractPreviewBean data = (ContractPreviewBean) entity.getData();
                        // The preview page also ends in onPageFinished, which dismisses the
                        // loading dialog a second time.
                        webView.loadUrl(data.getUrl());
                    } else {
                        DateUtils.dispatchAction(AgentSubscribeAgreementActivity.this, status, entity.getInfo());
                    }
                }
            }
        });
    }

    /**
     * Pairs a fresh nonce with a token built from that nonce and the user id; onResume calls it,
     * so each return to the screen gets a new pair.
     */
    private void refreshSignToken() {
        signTime = PriceUtil.generateNonce();
        signToken = PriceUtil.createToken(signTime, user.getId());
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText.setTextSize(8);

        agreementType = getIntent().getStringExtra("type");
        templateId = getIntent().getStringExtra("template");
        isPay = getIntent().getStringExtra("isPay");
        isSign = getIntent().getStringExtra("isSign");

        View downloadView = LayoutInflater.from(this).inflate(R.layout.dialog_download_contract_layout, null, false);
        // The download dialog cannot be closed by tapping outside it, which leaves the back key as
        // the handled way out.
        downloadDialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_Dialog_100);
        downloadDialog.setContentView(downloadView);
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back clears the downloading flag, resets the progress to 0% and, when the
                // download had not finished, deletes the partly written file at downloadFilePath.
                // Returning false leaves the key unconsumed, so the dialog's own back handling
                // still runs and closes it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isDownloading = false;
                    dialog.dismiss();
                    downloadPercentText.setText("0%");
                    downloadProgressBar.setProgress(0);
                    if (!isDownloadFinished) {
                        File file = new File(downloadFilePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                return false;
            }
        });
        downloadPercentText = downloadView.findViewById(R.id.percent_text);
        downloadSizeText = downloadView.findViewById(R.id.size_text);
        downloadProgressBar = downloadView.findViewById(R.id.download_progress);
        downloadCloseIcon = downloadView.findViewById(R.id.close_icon);
        // The dialog is shown before the agreement page loads, and onPageFinished dismisses it.
        if (!TextUtils.isEmpty(agreementType) && ("-1".equals(isSign) || "2".equals(isSign))) {
            // Other isSign values reach the preview path instead, where loadContractPreview shows
            // the dialog itself.
            loadingDialog.show();
        }
        WebSettings settings = webView.getSettings();
        // JavaScript is on for both the terms page and the server preview; zoom works by gesture
        // while the on-screen zoom buttons stay hidden.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load rather than going ahead with the page.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, the terms page and the preview alike, so one
                // dismiss covers both modes.
                loadingDialog.dismiss();
            }
        });

        // Nothing below runs without a type, so no page loads and the button keeps its layout
        // state.
        if (!TextUtils.isEmpty(agreementType)) {
            String path = "https://service.example/";
            // Type 7 sets the window title with setTitle and leaves agreementHeadline empty, while
            // the other types fill a headline string. Every branch hands the resource title and
            // headline to applyAgreementType and builds agreementName as that title plus the
            // user's name. A type outside 7 to 16 keeps the bare base URL and leaves the titles
            // unchanged.
            if ("7".equals(agreementType)) {
                path = "https://service.example/" + ysSubscriptionPath;
                setTitle("示例平台个人大数据服务认购协议");
                applyAgreementType(getResources().getString(R.string.agreement_ys_subscribe), getResources().getString(R.string.agreement_ys_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_ys_subscribe) + getUser2().getName();
            } else if ("8".equals(agreementType)) {
                // Types 8, 10 and 12 run identical branches.
                path = "https://service.example/" + jxDlSubscriptionPath;
                agreementHeadline = "见习代理服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_jx_subscribe), getResources().getString(R.string.agreement_jxdl_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_jx_subscribe) + getUser2().getName();
            } else if ("9".equals(agreementType)) {
                path = "https://service.example/" + cdSubscriptionPath;
                agreementHeadline = "初代服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_cd_subscribe), getResources().getString(R.string.agreement_cd_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_cd_subscribe) + getUser2().getName();
            } else if ("10".equals(agreementType)) {
                path = "https://service.example/" + jxDlSubscriptionPath;
                agreementHeadline = "见习代理服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_jx_subscribe), getResources().getString(R.string.agreement_jxdl_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_jx_subscribe) + getUser2().getName();
            } else if ("11".equals(agreementType)) {
                path = "https://service.example/" + zdSubscriptionPath;
                agreementHeadline = "中代服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_zd_subscribe), getResources().getString(R.string.agreement_zd_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_zd_subscribe) + getUser2().getName();
            } else if ("12".equals(agreementType)) {
                path = "https://service.example/" + jxDlSubscriptionPath;
                agreementHeadline = "见习代理服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_jx_subscribe), getResources().getString(R.string.agreement_jxdl_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_jx_subscribe) + getUser2().getName();
            } else if ("13".equals(agreementType)) {
                path = "https://service.example/" + ydSubscriptionPath;
                agreementHeadline = "蚁代服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_yd_subscribe), getResources().getString(R.string.agreement_yd_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_yd_subscribe) + getUser2().getName();
            } else if ("14".equals(agreementType)) {
                path = "https://service.example/" + czSubscriptionPath;
                agreementHeadline = "初总服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_cz_subscribe), getResources().getString(R.string.agreement_cz_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_cz_subscribe) + getUser2().getName();
            } else if ("15".equals(agreementType)) {
                path = "https://service.example/" + zzSubscriptionPath;
                agreementHeadline = "中总服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_zz_subscribe), getResources().getString(R.string.agreement_zz_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_zz_subscribe) + getUser2().getName();
            } else if ("16".equals(agreementType)) {
                path = "https://service.example/" + yzSubscriptionPath;
                agreementHeadline = "蚁总服务认购";
                applyAgreementType(getResources().getString(R.string.agreement_yz_subscribe), getResources().getString(R.string.agreement_yz_subscribe_headline));
                agreementName = getResources().getString(R.string.agreement_yz_subscribe) + getUser2().getName();
            }
            // Paid or not, isSign -1 or 2 loads the terms page with checkbox and headline and a
            // start-sign button. Paid with isSign 0 or 1 hides them, labels the button for viewing
            // and loads only the preview. Unpaid with isSign 1 labels it for cancelling and loads
            // both preview and contract info. Unpaid with isSign 0, or any other isSign, loads
            // nothing.
            if (isPay.equals("1")) {
                if (isSign.equals("-1") || isSign.equals("2")) {
                    webView.loadUrl(path);
                    agreeCheckBox.setVisibility(View.VISIBLE);
                    agreementTitleText.setVisibility(View.VISIBLE);
                    confirmButton.setText(getResources().getString(R.string.start_sign));
                } else if (isSign.equals("0") || isSign.equals("1")) {
                    agreeCheckBox.setVisibility(View.GONE);
                    agreementTitleText.setVisibility(View.GONE);
                    confirmButton.setText(getResources().getString(R.string.check_contract));
                    loadContractPreview();
                }
            } else {
                if (isSign.equals("-1") || isSign.equals("2")) {
                    webView.loadUrl(path);
                    agreeCheckBox.setVisibility(View.VISIBLE);
                    agreementTitleText.setVisibility(View.VISIBLE);
                    confirmButton.setText(getResources().getString(R.string.start_sign));
                } else if (isSign.equals("1")) {
                    agreeCheckBox.setVisibility(View.GONE);
                    agreementTitleText.setVisibility(View.GONE);
                    confirmButton.setText(getResources().getString(R.string.cancel_contract));
                    loadContractPreview();
                    loadContractInfo();
                }
            }
            // Registered on every path that has a type, including the preview modes where the
            // terms page is not loaded.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (isScrolledToBottom) {
                        // Unregister the listener to avoid unnecessary calls
                        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                        return;
                    }

                    // Check if the ScrollView has reached the bottom
                    int scrollY = scrollView.getScrollY();
                    int scrollHeight = scrollView.getHeight();
                    // The bottom of the single child is the content height in scroll coordinates.
                    // Example: scrollY 1200 plus a height of 800 gives 2000, so a child ending at
                    // 2000 counts as reached and the flag is set.
                    int contentHeight = scrollView.getChildAt(0).getBottom();

                    if (contentHeight <= scrollY + scrollHeight) {
                        isScrolledToBottom = true;

                        // Unregister the listener to avoid unnecessary calls
                        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                    }
                }
            });
            // Enabled and selected whatever the sign state or scroll position is.
            confirmButton.setEnabled(true);
            confirmButton.setSelected(true);
        }
    }

    /**
     * Puts the agreement title in the toolbar and the longer headline text in tv_title above the
     * agreement.
     */
    private void applyAgreementType(String agreementTitle, String agreementContent) {
        setTitleText(agreementTitle);
        agreementTitleText.setText(agreementContent);
    }

    public void onClick(View view) {
        // With the agree box unchecked, a short toast asks the user to accept the terms.
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(AgentSubscribeAgreementActivity.this, "请同意协议条款！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_subscribe_agreement);
        webView = findViewById(R.id.webView_subscription);
        scrollView = findViewById(R.id.scroll_view);
        confirmButton = findViewById(R.id.btn_ok);
        agreementTitleText = findViewById(R.id.tv_title);
        agreeCheckBox = findViewById(R.id.agree_checkbox);
        // This must be assigned before initViews, which shows it when the agreement page loads.
        loadingDialog = getLoadingDialog();
        // Runs after every view field is bound, since initViews writes to the WebView, button,
        // checkbox and title view.
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Renewed on every resume, including the first one right after onCreate.
        refreshSignToken();
    }

    /**
     * Download dialog views and state, created in initViews; the back-key handler deletes the file
     * at downloadFilePath while isDownloadFinished is false.
     */
    private Dialog downloadDialog;
    private TextView downloadPercentText, downloadSizeText;
    private ProgressBar downloadProgressBar;
    private ImageView downloadCloseIcon;
    /**
     * contractZipUrl is set by loadContractInfo, and signTime and signToken by refreshSignToken.
     */
    private String downloadFilePath, contractZipUrl, signTime, signToken;
    private boolean isDownloading, isDownloadFinished;

}
