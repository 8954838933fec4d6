/*
 * Renders each item, an HTML fragment string, in its own WebView row. Every bind sets up that
 * WebView's settings and clients again, adds inline styles to image and paragraph tags, and loads
 * the markup as text/html with no base URL.
 */
package com.wang.taking.adapter;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.dialog.LoadingDialog;

public class SiteDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private LoadingDialog loadingDialog;

    public SiteDetailAdapter() {
        super(R.layout.item_site_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String detail) {
        WebView webView = baseViewHolder.getView(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // Cached resources are used whenever present, even if stale, and the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);  //支持放大和缩小
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);

        // 自动播放音频，无需手势触发
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error instead of going on.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this same WebView; returning true tells the WebView the
                // navigation was handled here.
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // A plain text replace, so every tag starting with these characters gets the style. For
        // example, "<img src=a>" becomes "<img style='height:auto;width:100%;' src=a>", which
        // scales images to the row width.
        detail = detail.replace("<img", "<img style='height:auto;width:100%;'")
                .replace("<p", "<p style='font-size: 16px;'");
        // Loading new content replaces whatever the recycled WebView showed for an earlier item.
        webView.loadDataWithBaseURL(null, detail, "text/html", "UTF-8", null);
    }
}
