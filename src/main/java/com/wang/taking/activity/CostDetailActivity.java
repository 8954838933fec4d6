/*
 * Shows one spending record passed in the launching Intent under the "cost" extra. onCreate
 * inflates the layout, finds the three text views and the WebView, then calls initViews, which
 * configures the WebView and fills in the views. The views must be found before initViews runs,
 * because it uses webView and the text fields directly. When the extra is absent, the WebView is
 * still configured, but no page loads and the texts keep their inflated values.
 */
package com.wang.taking.activity;

import android.net.http.SslError;

import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CostListInfo;

import util.date.TimeUtil;

public class CostDetailActivity extends BaseActivity {

    TextView titleText;
    TextView keywordText;
    TextView timeText;
    WebView webView;

    /**
     * Set from the Intent in initViews, and null when the "cost" extra is missing.
     */
    private CostListInfo costInfo;
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("蚁金去向详情");
        costInfo = (CostListInfo) getIntent().getSerializableExtra("cost");
        WebSettings webSettings = webView.getSettings();
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        //关闭缩放按钮
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Tapped links open inside this WebView rather than in another app, because
        // shouldOverrideUrlLoading loads the URL itself and returns true.
        webView.setWebViewClient(new WebViewClient() {
            // Pages with certificate errors are not loaded
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (costInfo != null){
            titleText.setText(costInfo.getTitle());
            keywordText.setText(costInfo.getKeyword());
            // getAdd_time must be a decimal string that fits in a long; Long.parseLong throws
            // NumberFormatException on anything else, including null or an empty string.
            timeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.parseLong(costInfo.getAdd_time())));
            webView.loadUrl(costInfo.getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492942);
        titleText = (TextView) findViewById(2131299248);
        keywordText = (TextView) findViewById(2131299306);
        timeText = (TextView) findViewById(2131299461);
        webView = (WebView) findViewById(2131299718);
        // initViews reads the fields assigned above, so it has to be called after the findViewById
        // calls.
        initViews();
        setBackClickListener();
    }
}
