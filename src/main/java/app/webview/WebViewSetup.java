/*
 * Prepares a WebView for the app's pages and its JavaScript bridge. setup applies the settings and
 * exposes an AndroidToJsInter, built from the hosting activity and user, under the JavaScript name
 * str. It then installs a client that cancels loads on any SSL error, runs the optional permission
 * action after every page finish, and hands every link to openLink. openLink keeps same-host links
 * in the view and sends the rest to an outside app.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.api.AndroidToJsInter;
import com.wang.taking.ui.login.model.User;

import permission.PermissionAction;

public abstract class WebViewSetup {
    public static void setup(WebView webView, User user, PermissionAction permissionAction, String str) {
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: a cached copy is used even when stale, and the
        // network only when none exists.
        settings.setCacheMode(1);
        settings.setAllowFileAccess(true);
        // The cast requires the WebView's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        webView.addJavascriptInterface(new AndroidToJsInter((AppCompatActivity) webView.getContext(), user), str);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                if (permissionAction != null) {
                    permissionAction.perform();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                openLink(webView, str);
                // Returning true stops the WebView from loading the link itself and leaves the
                // choice to openLink.
                return true;
            }
        });
    }

    // A link on the page's own host opens in the web view; any other site opens outside it, away
    // from the JavaScript bridge that holds the user's data.
    public static void openLink(WebView webView, String str) {
        Uri target = Uri.parse(str);
        String current = webView.getUrl();
        // Before any page has loaded getUrl is null, so every link then goes outside; a target
        // with no host never matches either.
        String host = current == null ? null : Uri.parse(current).getHost();
        if (host != null && host.equalsIgnoreCase(target.getHost())) {
            webView.loadUrl(str);
        } else {
            try {
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
