/*
 * Shows a web page passed in by intent extras inside a WebView. It adds a loading dialog until the
 * page finishes, an optional explanation popup, long-press handling of images and sharing to
 * WeChat. init() reads the extras once from onCreate and configures the WebView, and the page
 * calls back into the app through the android_js bridge. Sharing goes through shareContent(),
 * which either opens the share dialog at once or first loads a thumbnail with Glide, and may
 * rewrite pageUrl before sharing. The back key walks the WebView history before the inherited
 * handling runs.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.wang.taking.utils.DensityUtils;

import com.bumptech.glide.request.target.CustomTarget;

import android.net.http.SslError;

import com.bumptech.glide.request.transition.Transition;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.AndroidToJsInter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.login.model.User;

import java.util.Date;

import app.util.WeChatShare;
import app.webview.WebViewSetup;

import cache.UserCache;

import statusbar.StatusBarUtils;

public class MyWebViewShareActivity extends BaseActivity {
    WebView webView;
    TextView titleView, subtitleView, explainLeftView, explainRightView;
    ConstraintLayout normalLayout, fullScreenLayout;
    /**
     * Filled from intent extras in init(); loadShareImage rewrites pageUrl in place for "home"
     * pages, so later shares reuse the tagged URL.
     */
    private String pageUrl, shareTitle, shareImageUrl, shareDescribe, pageFlag,
            explainText, newsId;
    /**
     * loadingDialog is created in onCreate before init() shows it, and onPageFinished dismisses
     * it; explainDialog holds the latest explanation popup so its close button can dismiss it.
     */
    private AlertDialog loadingDialog, explainDialog;
    private User currentUser;

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.wv_content);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);

        normalLayout = findViewById(R.id.w_normal);
        fullScreenLayout = findViewById(R.id.w_full_screen);
        explainLeftView = findViewById(R.id.tv_explain_left);
        explainRightView = findViewById(R.id.tv_explain_right);
        loadingDialog = getLoadingDialog();

        init();
    }

    @Override
    protected void onDestroy() {
        // Passing true also removes disk-cached files before the WebView is destroyed; webView
        // must not be used after this.
        super.onDestroy();
        webView.clearCache(true);
        webView.destroy();
    }

    public void onExClick(View v) {
        Log.e("tag", "explain==" + explainText);
        // Nothing happens when no explanation was passed; init() also hides both explain views in
        // that case.
        if (!TextUtils.isEmpty(explainText)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_explain, null);
            WebView explainView = view.findViewById(R.id.wv_content);
            TextView titleView = view.findViewById(R.id.dialog_title);
            TextView closeView = view.findViewById(R.id.dialog_close);
            titleView.setText("活动说明");
            explainView.setWebViewClient(new WebViewClient());
            explainView.loadDataWithBaseURL(null, explainText, "text/html", "utf-8", null);
            explainView.setWebChromeClient(new WebChromeClient() {
                // Counts how many times loading reached 100 percent; the popup is resized only on
                // the second such report and left alone on later ones.
                int count = 0;

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        count++;
                        if (count == 2) {
                            // Width is 80 percent of the screen, e.g. a 1080 px wide screen gives
                            // 864 px, with a fixed 260 dp height and 20 dp margins on every side,
                            // each converted to pixels by DensityUtils.
                            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    width, DensityUtils.dp(MyWebViewShareActivity.this, 260));
                            params.setMargins(DensityUtils.dp(MyWebViewShareActivity.this, 20),
                                    DensityUtils.dp(MyWebViewShareActivity.this, 20),
                                    DensityUtils.dp(MyWebViewShareActivity.this, 20),
                                    DensityUtils.dp(MyWebViewShareActivity.this, 20));
                            explainView.setLayoutParams(new LinearLayout.LayoutParams(params));
                            explainView.requestLayout();
                        }
                    }
                }
            });
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // explainDialog is assigned by builder.show() below, before any click can
                    // reach this listener.
                    explainDialog.dismiss();
                }
            });
            builder.setView(view);
            explainDialog = builder.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history and only falls through to the
        // inherited handling once there is nothing left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onShare(View view) {
        shareContent();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void init() {
        // This user instance is handed to the JavaScript bridge and later supplies the user_id
        // added to shared home URLs.
        currentUser = UserCache.getCachedUser(this, User.class);
        // Shown before the load starts; onPageFinished dismisses it.
        loadingDialog.show();
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        shareTitle = intent.getStringExtra("title");
        shareImageUrl = intent.getStringExtra("share_img");
        shareDescribe = intent.getStringExtra("describe");
        pageFlag = intent.getStringExtra("flag");
        explainText = intent.getStringExtra("explain");

        if (TextUtils.isEmpty(explainText)) {
            explainLeftView.setVisibility(View.GONE);
            explainRightView.setVisibility(View.GONE);
        } else {
            explainLeftView.setVisibility(View.VISIBLE);
            explainRightView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(shareTitle)) {
            titleView.setText(shareTitle);
            subtitleView.setText(shareTitle);
        }
        // newsId is read only for college_news pages, which also get audio autoplay after each
        // load.
        if (!TextUtils.isEmpty(pageFlag) && pageFlag.equals("college_news")) {
            newsId = intent.getStringExtra("id");
        }
        String style = intent.getStringExtra("style");
        // The full style swaps the normal title layout for the full-screen one and switches the
        // status bar out of light mode.
        if (!TextUtils.isEmpty(style) && style.equals("full")) {
            normalLayout.setVisibility(View.GONE);
            fullScreenLayout.setVisibility(View.VISIBLE);
            setStatusBarLightMode(false);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Lets the script injected in onPageFinished start audio without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // This later call replaces the LOAD_DEFAULT set above, so cached copies are served when
        // present and the network is used only on a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);

        // Page scripts reach the app through the global object android_js.
        webView.addJavascriptInterface(new AndroidToJsInter(this, currentUser), "android_js");
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslError(WebView view, SslErrorHandler
                    handler, SslError error) {
                // Any certificate error cancels the request, so such a page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
                if (!TextUtils.isEmpty(pageFlag) && pageFlag.equals("college_news")) {
                    // Runs in the page after every finished load and calls play() on each audio
                    // element.
                    webView.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('audio'); " +
                            "for(var i=0;i<videos.length;i++){videos[i].play();}})()");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation the page starts is passed to WebViewSetup.openLink, and
                // returning true stops the WebView from loading it by itself.
                WebViewSetup.openLink(webView, url);
                return true;
            }
        });
        webView.loadUrl(pageUrl);
        // A long press on an image, or on an image inside a link, fetches the image URL as a
        // bitmap and opens the poster dialog. Returning true consumes the press; other targets
        // return false so the default handling applies.
        webView.setOnLongClickListener(view -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            if (null == result) {
                return false;
            }
            int type = result.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE ||
                    type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String imageTag = result.getExtra();
                // Milliseconds since the epoch as a string, passed along with the bitmap to the
                // poster dialog.
                String timestamp = new Date().getTime() + "";
                Glide.with(this).asBitmap()
                        .load(imageTag)
                        .into(new ImageSaveTarget(this, timestamp));
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setFullScreen(this, true);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (!StatusBarUtils.supportsLightMode(this, true)) {
            // 不支持状态栏字体颜色修改时，半透明状态栏
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
    }

    private void shareContent() {
        // Without a share image, the dialog opens at once with a fixed title and description and
        // no thumbnail. Otherwise the relative image path is prefixed with the image host, and the
        // dialog waits for Glide to load it.
        if (TextUtils.isEmpty(shareImageUrl)) {
            showShareDialog();
        } else {
            String imageShareUrl = com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + shareImageUrl;
            loadShareImage(imageShareUrl);
        }
    }

    private void showShareDialog() {
        // The boolean passed on is true only when the chosen shareType is 1.
        new ShareDialog(this, (dialog, shareType) -> {
            WeChatShare.shareWebpage(MyWebViewShareActivity.this,
                    shareType == 1, pageUrl, "示例  ——  中国优选品牌商城", "发扬示例精神，凝聚华人力量，共创民族品牌！", null);
            dialog.dismiss();
        }).show();
    }

    private void loadShareImage(String image_url) {
        Glide.with(this).asBitmap().load(image_url)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        onImageLoaded((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    public void onImageLoaded(Bitmap resource, Transition transition) {
                        // Only home pages get the share tag, and only once: the contains check
                        // keeps repeated shares from appending it again to the stored pageUrl.
                        // With user id 7, a/b becomes a/b?type_tag=share&user_id=7 and a/b?x=1
                        // becomes a/b?x=1&type_tag=share&user_id=7; with no user or id, the
                        // user_id value is left empty.
                        if ("home".equals(pageFlag) && !pageUrl.contains("type_tag=share")) {
                            if (pageUrl.contains("?")) {
                                if (currentUser != null && currentUser.getId() != null) {
                                    pageUrl = pageUrl + "&type_tag=share&user_id=" + currentUser.getId();
                                } else {
                                    pageUrl = pageUrl + "&type_tag=share&user_id=";
                                }
                            } else {
                                if (currentUser != null && currentUser.getId() != null) {
                                    pageUrl = pageUrl + "?type_tag=share&user_id=" + currentUser.getId();
                                } else {
                                    pageUrl = pageUrl + "?type_tag=share&user_id=";
                                }
                            }
                        }
                        // Shares the possibly rewritten pageUrl with the page's own title and
                        // description, using the loaded bitmap as the thumbnail.
                        new ShareDialog(MyWebViewShareActivity.this, (dialog, shareType) -> {
                            WeChatShare.shareWebpage(MyWebViewShareActivity.this,
                                    shareType == 1, pageUrl, shareTitle, shareDescribe, resource);
                            dialog.dismiss();
                        }).show();
                    }
                });
    }
}
