/*
 * Opens the Intent's url in a WebView with JavaScript and DOM storage on. Links starting with http
 * stay inside this view, and load progress shows in a bar that hides at 100. The title read in
 * onCreate is checked again by the chrome client, so the page's own title is shown only when the
 * caller gave none. The back key first walks the web history, and onDestroy releases the WebView.
 */
package com.wang.taking.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.R;

/**
 * 通用网页页面：Intent 传入 "title" 和 "url"；标题为空时显示网页自己的标题
 */
public class MyWebViewActivity extends AppCompatActivity {

    private WebView webView;
    private TextView titleView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_webview);
        titleView = findViewById(R.id.web_title);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web_content);
        // This calls onBackPressed directly, which does not pass through onKeyDown, so the title
        // bar's back view leaves the page instead of stepping back in the web history.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra("title");
        titleView.setText(title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its own viewport width, then zooms
        // it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url starting with "http", so http and https, is loaded in this view; other
                // schemes return false and are left to the WebView itself.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    titleView.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
