/*
 * Shows one question or help article: the intent supplies "type", which picks the screen title,
 * and "id", which is sent to getNoticeDetail. initViews sets the title and configures the WebView
 * with JavaScript, an android_js bridge and a client that routes links to WebViewSetup.openLink,
 * then reads the id and calls loadDetail. On status "200" the response fills a heading view and
 * renders the HTML body; other statuses go to DateUtils.dispatchAction.
 */
package com.wang.taking.ui.heart.shopManager;

import android.net.http.SslError;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.AndroidToJsInter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.NoticeInfo;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.webview.WebViewSetup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常见问题
 */
public class ProblemDetailActivity extends BaseActivity {
    private ProblemDetailActivity activity;
    TextView titleView;
    WebView webView;
    private String problemId;
    private AlertDialog loadingDialog;

    /**
     * Shows the loading dialog before the asynchronous call; each callback path dismisses it only
     * while the activity is not finishing.
     */
    private void loadDetail() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        apiInterface.getNoticeDetail(user.getId(), user.getToken(), problemId).enqueue(new Callback<ResponseEntity<NoticeInfo>>() {
            @Override
            public void onFailure(Call<ResponseEntity<NoticeInfo>> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // String.valueOf keeps the log call working when the throwable has no message.
                    Log.e("tag", String.valueOf(t.getMessage()));
                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity<NoticeInfo>> call, Response<ResponseEntity<NoticeInfo>> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response == null || response.body() == null) {
                        AppDialogs.showToast(activity, "网络错误");
                    } else {
                        String state = response.body().getStatus();
                        if (state.equals("200")) {
                            // Unlike the notice screen, no date is shown; only the title and the
                            // HTML body are used.
                            NoticeInfo data = response.body().getData();
                            titleView.setText(data.getTitle());
                            // A null base URL means relative links or images in the HTML have
                            // nothing to resolve against.
                            webView.loadDataWithBaseURL(null, data.getText(), "text/html", "utf-8", null);
                        } else {
                            DateUtils.dispatchAction(activity, state, response.body().getInfo());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        String type = getIntent().getStringExtra("type");
        activity = this;
        loadingDialog = getLoadingDialog();
        // type must be present in the launching intent; "question" selects the common-questions
        // title, and every other value the help-centre title.
        if (type.equals("question")){
            setTitleText("常见问题");
        }else{
            setTitleText("帮助中心");
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//打开js
        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true); //支持缩放
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBuiltInZoomControls(true); // 设置原始缩放控制
        settings.setDisplayZoomControls(false); // 隐藏缩放控制
        settings.setDomStorageEnabled(true); // 设置DOM储存API的使用
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        // Page scripts can call the AndroidToJsInter methods through the name android_js.
        webView.addJavascriptInterface(new AndroidToJsInter(this, user), "android_js");
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts the load whenever the certificate check fails.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Link taps go to WebViewSetup.openLink, and returning true keeps the WebView from
                // navigating on its own.
                WebViewSetup.openLink(view, url);

                return true;//表示跳转的地方还停在本网页
            }
        });
        // The id is read after the WebView is configured and just before loadDetail, which needs
        // it.
        problemId = getIntent().getStringExtra("id");
        loadDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_detail);
        // The heading here is R.id.tv_details, separate from the bar title set through
        // setTitleText.
        titleView = findViewById(R.id.tv_details);
        webView = findViewById(R.id.web_view);
        initViews();
        setBackClickListener();
    }
}
