/*
 * Shows a web page passed in by intent inside a WebView, with a title-bar text button that opens a
 * share dialog. onCreate shows a loading dialog, initViews reads the extras, configures and loads
 * the WebView, and the WebViewClient closes that dialog when the page finishes. The share button
 * first loads the logo as a bitmap. It then offers a ShareDialog whose choice sends the URL, share
 * title, intro and bitmap to WeChatShare. The share button is hidden when the "flag" extra is
 * "no_share" or the "permission" extra is "0".
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;

import android.net.http.SslError;

import com.bumptech.glide.request.transition.Transition;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

import app.util.AppDialogs;
import app.util.WeChatShare;

public class MarqueeWebActivity extends BaseActivity implements View.OnClickListener {

    private String shareTitle;
    private String intro;
    private String logo;
    private String url;
    private String addScore;
    /**
     * Read from the "permission" extra; the value "0" hides the share button.
     */
    private String permission;
    private String id;
    private String title;
    private AlertDialog loadingDialog;
    WebView webView;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        rightText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        iconView.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        title = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        url = getIntent().getStringExtra("url");
        // Read from the extra key "indro", spelled exactly as the sender must use it.
        intro = getIntent().getStringExtra("indro");
        logo = getIntent().getStringExtra("logo");
        permission = getIntent().getStringExtra("permission");
        addScore = getIntent().getStringExtra("addScore");
        id = getIntent().getStringExtra("id");
        String flag = getIntent().getStringExtra("flag");
        // Falls back to a fixed default title when no "title" extra is supplied.
        if (this.title == null) {
            this.title = "资讯快报";
        }
        if (flag != null && "no_share".equals(flag)) {
            rightText.setClickable(false);
            rightText.setVisibility(View.GONE);
        }
        if (permission != null && "0".equals(permission)) {
            rightText.setClickable(false);
            rightText.setVisibility(View.GONE);
        }
        setTitleText(this.title);
        WebSettings set = webView.getSettings();
        // JavaScript, DOM storage and wide-viewport fitting are on. Mixed HTTP/HTTPS content is
        // allowed in compatibility mode, and media may autoplay without a tap.
        set.setJavaScriptEnabled(true);
        set.setBlockNetworkImage(false);
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setDomStorageEnabled(true);
        set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        set.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses the dialog that onCreate showed before the first load, so the dialog
                // must exist before initViews starts loading.
                loadingDialog.dismiss();
            }

            public void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        // Loads the "url" extra as given.
        webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marquee_web);
        webView = findViewById(R.id.web_view);
        // Created and shown before initViews because onPageFinished dismisses it.
        loadingDialog = AppDialogs.createLoadingDialog(this);
        loadingDialog.show();
        initViews();
        // Runs after initViews so the share text button is fully set up before its click listener
        // is attached.
        setBackClickListener();
    }

    private void loadShareLogo() {
        // The logo extra is appended to the image host, and the result is delivered as a Bitmap to
        // onResourceReady. The share dialog opens only after that image loads.
        Glide.with(this).asBitmap().load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + logo).into(new CustomTarget() {
            @Override
            public void onLoadCleared(Drawable drawable) {
            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                onImageLoaded((Bitmap) resource, transition);
            }

            private void showShareImageDialog(Bitmap bitmap, ShareDialog shareDialog, int type) {
                // Type 1 passes true as the first flag to WeChatShare.shareWebpage, and any other
                // type passes false. The other arguments are the same, and the dialog closes
                // either way.
                if (type == 1) {
                    WeChatShare.shareWebpage(MarqueeWebActivity.this, true, MarqueeWebActivity.this.url, MarqueeWebActivity.this.shareTitle, MarqueeWebActivity.this.intro, bitmap);
                } else {
                    WeChatShare.shareWebpage(MarqueeWebActivity.this, false, MarqueeWebActivity.this.url, MarqueeWebActivity.this.shareTitle, MarqueeWebActivity.this.intro, bitmap);
                }
                shareDialog.dismiss();
            }

            public void onImageLoaded(Bitmap bitmap, Transition transition) {
                new ShareDialog(MarqueeWebActivity.this, (shareDialog, type) -> showShareImageDialog(bitmap, shareDialog, type)).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Sharing needs a page URL, so clicks are ignored when the "url" extra was missing.
        if (view.getId() == R.id.right_text && url != null) {
            loadShareLogo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the WebView cache, including disk files, before destroying it.
        webView.clearCache(true);
        webView.destroy();
    }
}
