/*
 * Opens the url from the intent in a WebView with JavaScript on, and exposes a bridge named
 * android_js through which the page can set a goods reminder. The page calls setCalendarReminders,
 * which stores the reminder fields, requests calendar permissions on the UI thread and then
 * registers the reminder with the server. The server's result is passed back to the page through
 * getAndroidInfo and decides which reminder screen opens next. If no user id existed at creation,
 * onResume runs init again once one appears.
 */
package com.wang.taking.activity;

import android.net.http.SslError;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppNavigator;
import app.webview.WebViewSetup;

import com.wang.taking.R;
import com.wang.taking.api.AndroidToJsInter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWebViewNoTitleActivity extends BaseActivity {
    /**
     * Records whether a user id existed; onResume uses a false value to reload the page once the
     * user has logged in.
     */
    private boolean isLoggedIn = true;
    private String pageType;
    private String initialUrl;
    private String reminderName;
    private String reminderGoodsId;
    private String reminderExtra;
    private String reminderResult;
    private String reminderTitle;
    private long reminderTime;
    /**
     * Device id plus a one-character suffix: init appends 2 and the reminder flow switches it to
     * 0. The page reads the current value back through sendPhoneMsg.
     */
    private String phoneMsgKey;
    String[] calendarPermissions = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_webview_notitle);
        webView = (WebView) findViewById(R.id.webview);
        pageType = getIntent().getStringExtra("type");
        if (pageType != null && (pageType.equals("hotShop") || pageType.equals("newUser"))) {
            this.setStatusBarLightMode(false);
        }

        if (user.getId() == null || TextUtils.isEmpty(user.getId())) {
            isLoggedIn = false;
        } else {
            isLoggedIn = true;
        }
        this.init();
    }

    public class CalendarJsInterface extends AndroidToJsInter {
        public CalendarJsInterface() {
            super(MyWebViewNoTitleActivity.this, MyWebViewNoTitleActivity.this.user);
        }

        private void refreshPhoneMsgAndRemind() {
            phoneMsgKey = MyWebViewNoTitleActivity.this.getDeviceId() + "0";
            MyWebViewNoTitleActivity.this.addEditGoodRemind();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void setCalendarReminders(String goodTitle, String reminderTimestamp, String status, String goodId, String extraData) {
            // The page passes seconds as a string, and multiplying by 1000 gives milliseconds:
            // "90" becomes 90000. A non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            reminderTime = Long.valueOf(reminderTimestamp) * 1000L;
            reminderResult = status;
            reminderTitle = goodTitle + "  秒杀时间到";
            reminderName = goodTitle;
            reminderGoodsId = goodId;
            reminderExtra = extraData;
            // Bridge methods are called off the main thread, so the permission request is posted
            // to the UI thread; the remind call is reached only as the action given to
            // runWithPermissions.
            MyWebViewNoTitleActivity.this.runOnUiThread(() -> MyWebViewNoTitleActivity.this.runWithPermissions(() -> refreshPhoneMsgAndRemind(), calendarPermissions));
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public String sendPhoneMsg() {
            return phoneMsgKey;
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void htmlBack() {
            Log.e("tag", "htmlBack()");
            // Reloads the starting url rather than stepping back through the WebView history.
            MyWebViewNoTitleActivity.this.runOnUiThread(() -> MyWebViewNoTitleActivity.this.webView.loadUrl(initialUrl));
        }
    }

    private void init() {
        initialUrl = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        phoneMsgKey = getDeviceId() + "2";
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Registered before loadUrl, so the first page can already reach the android_js object.
        webView.addJavascriptInterface(new CalendarJsInterface(), "android_js");
        webView.setWebViewClient(new WebViewClient() {
            public void handleSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.proceed();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link itself, so every
                // navigation goes through WebViewSetup.openLink.
                WebViewSetup.openLink(MyWebViewNoTitleActivity.this.webView, url);
                return true;
            }
        });
        webView.loadUrl(initialUrl);
    }

    private void addEditGoodRemind() {
        apiInterface.addEditGoodremind(phoneMsgKey, reminderGoodsId, reminderExtra).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ResponseEntity body = (ResponseEntity) response.body();
                // Only a body with status 200 continues: its data replaces reminderResult, is sent
                // to the page and then picks the next screen. Other statuses and failures do
                // nothing.
                if (body != null && "200".equals(body.getStatus())) {
                    reminderResult = (String) body.getData();
                    callJsGetAndroidInfo(reminderResult);
                    navigateAfterReminder(reminderResult);
                }
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
            }
        });
    }

    private void callJsGetAndroidInfo(String reminderCode) {
        // Builds a call such as getAndroidInfo("0" ,"12") with both values wrapped in double
        // quotes; the value the page returns is only logged.
        webView.evaluateJavascript("javascript:getAndroidInfo(" + "\"" + reminderCode + "\" ," + "\"" + reminderGoodsId + "\")", new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                String returnValue = (String) value;
                Log.e("tag", "returnValue--------------------" + returnValue);
            }
        });
    }

    private void navigateAfterReminder(String status) {
        // A status of "0" opens the success screen; any other value opens the detail screen with
        // the title, the name and the time in milliseconds.
        if (status.equals("0")) {
            AppNavigator.openReminderSuccess(this, reminderTitle);
        } else {
            AppNavigator.openReminderDetail(this, reminderTitle, reminderName, reminderTime, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also removes the disk cache files before the view is destroyed.
        webView.clearCache(true);
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the page history first and closes the activity only when
        // there is nothing left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs init again only after a user who started logged out gains an id, which reloads the
        // initial url with the same settings.
        if (!isLoggedIn && !TextUtils.isEmpty(user.getId())) {
            this.init();
            isLoggedIn = true;
        }
    }
}
