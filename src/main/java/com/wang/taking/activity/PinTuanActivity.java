/*
 * Hosts a web page whose URL arrives in the "url" Intent extra, and lets that page call back into
 * the app. onCreate finds the WebView and creates the loading dialog before init runs, since init
 * shows the dialog and configures the WebView. The dialog is dismissed from onPageFinished, and
 * again in onDestroy if it is still showing. Script on the page reaches WebJsBridge under the name
 * "android_js" to close the screen or to open goods and store screens. onDestroy stops and
 * destroys the WebView before the superclass teardown.
 */
package com.wang.taking.activity;

import android.net.http.SslError;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;

public class PinTuanActivity extends BaseActivity {

    private String url;
    WebView webView;

    private AlertDialog loadingDialog;
    private void init() {
        super.initViews();
        setTitleText("拼团");
        // Shown before loading starts and closed by onPageFinished, so it stays up until the first
        // page finishes.
        loadingDialog.show();
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        //允许缩放
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        //关闭缩放按钮
        webSettings.setDisplayZoomControls(false);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //绑定JS桥梁
        webView.addJavascriptInterface(new WebJsBridge(), "android_js");
        webView.setWebViewClient(new WebViewClient() {
            // Pages with certificate errors are not loaded
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * 数据交互的桥梁
     */
    public  class WebJsBridge {

        /**
         * Bridge methods run on a thread owned by the WebView rather than the main thread. This
         * one closes the activity only when the page passes true; false does nothing.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void onBackClick(boolean b) {
            if (b){
                finish();
            }
        }

        /**
         * A null or empty goods id is ignored; otherwise both values are passed on unchanged as
         * the "goodsId" and "flag" extras to GoodActivity.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void onGoodsClicked(String goods,String flag) {
            if (!TextUtils.isEmpty(goods)){
                startActivity(new Intent(PinTuanActivity.this,GoodActivity.class).putExtra("goodsId",goods).putExtra("flag",flag));
            }
        }

        /**
         * Opens StoreActivity with the id as the "storeId" extra; a null or empty id does nothing.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void onStoreClicked(String store) {
            if (!TextUtils.isEmpty(store)){
                startActivity(new Intent(PinTuanActivity.this,StoreActivity.class).putExtra("storeId",store));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493630);
        webView = (WebView) findViewById(2131299718);
        loadingDialog = getLoadingDialog();
        init();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the finishing activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // stopLoading halts any load still in progress before destroy; the WebView must not be
        // used after destroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
