/*
 * Shows an agreement page in a WebView and only allows the next purchase step once the user has
 * scrolled near the end and ticked the consent box. onCreate binds every view and then calls
 * initViews, which reads the intent extras type, title, url and tag, loads the page, fills the
 * consent hint by type and installs the scroll and click listeners. The scroll listener sets
 * isScroll and onAgree toggles agree. onNextClick checks both flags, then routes by type and by
 * the user's role, auth status and inviter to verification, a result, a dialog or
 * requestAgentInfo, whose 200 reply opens verification with the tag extra.
 */
package com.wang.taking.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.coorperation.VerificationActivity;

import app.dialog3.InviteCodeDialog2;
import app.dialog3.TextDialog;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.wang.taking.api.ResponseObserver;

import android.net.http.SslError;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

public class ReadSubscribeActivity extends BaseActivity {
    String url;
    WebView webView;
    ImageView checkImage;
    TextView hintView,agreeText;
    LinearLayout bottomBar;
    ConstraintLayout rootLayout;
    private String type,title,tag;
    /**
     * isScroll is only ever set to true, so once the user reaches the end zone, scrolling back up
     * keeps the next step unlocked. agree mirrors the checkbox state that onAgree sets.
     */
    private boolean isScroll = false,agree = false;
    private AlertDialog loadingDialog;
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("协议正文");
        // Held so that onPageFinished can dismiss it when the agreement page has loaded.
        loadingDialog = getLoadingDialog();
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        // JavaScript is on and pinch zoom works through the built-in controls, while
        // setDisplayZoomControls(false) hides the on-screen zoom buttons.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(true);//设置放大
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // Not an override of the framework callback, so WebView never calls it
            public void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
            }
        });
        // An empty or missing type leaves the hint view as the layout defines it. A type outside
        // the listed cases still reaches setHtmlText, but with an empty hint. Each hint is HTML so
        // that the agreement name renders in the given font color.
        if (!TextUtils.isEmpty(type)) {
            String hint = "";
            switch (type) {
                case "0":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台会员服务购买协议》</font>";
                    break;
                case "7":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台个人大数据服务购买协议》</font>";
                    break;
                case "9":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台个人大数据服务推广初级代理协议》</font>";
                    break;
                case "11":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台个人大数据服务推广中级代理协议》</font>";
                    break;
                case "13":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台个人大数据服务推广高级代理协议》</font>";
                    break;
                case "20":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台个人大数据服务推广运营中心协议》</font>";
                    break;
                case "21":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例平台个人大数据服务推广体验店协议》</font>";
                    break;
                case "22":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《示例公司激励式合伙人协议》</font>";
                    break;
                case "23":
                    hint = "我已仔细阅读和充分理解协议中的条款内容，并同意\n<font color='#3E5AC5'>《样本集团与示例公司股权置换协议》</font>";
                    break;
            }
            TextHelper.setHtmlText(hintView, hint);
        }
        agreeText.setSelected(false);
        // The url extra is appended as a path to a fixed base address, so the caller passes only
        // the relative part.
        String link = "https://api.example/" + url;
        webView.loadUrl(link);
        // The scaled content height minus scrollY estimates how far the end of the content is from
        // the top of the view. When that gap is under 2500 px, the hint and bottom bar show.
        // Example: content height 4000 at scale 1.5 gives 6000. At scrollY 3800 the gap is 2200,
        // so the bar appears and isScroll becomes true. At scrollY 3000 the gap is 3000, so the
        // bar hides again.
        webView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float height = webView.getContentHeight() * webView.getScale();
            int right = webView.getHeight();
            int s = webView.getScrollY();
            if (height - scrollY < 2500.0F) {
                hintView.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                isScroll = true;
            } else {
                hintView.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            }
        });
        // These lookups use the same ids that onCreate bound to agreeText and checkImage, so they
        // attach to those same views.
        findViewById(R.id.agreeText).setOnClickListener(view -> onNextClick(view));
        findViewById(R.id.checkImage).setOnClickListener(view -> onAgree(view));
    }

    /**
     * A no-op passed as InviteCodeDialog2's callback, so that dialog triggers nothing further on
     * this screen.
     */
    private static void emptyAction() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView and the findViewById calls must run before initViews, which dereferences
        // webView, hintView, agreeText and bottomBar.
        setContentView(R.layout.activity_read_subscribe);
        webView = findViewById(R.id.webView);
        checkImage = findViewById(R.id.checkImage);
        hintView = findViewById(R.id.hintView);
        agreeText = findViewById(R.id.agreeText);
        bottomBar = findViewById(R.id.bottomBar);
        rootLayout = findViewById(R.id.rootLayout);
        initViews();
        setBackClickListener();
    }

    /**
     * The checks run in order. An unscrolled page shows the reading popup, an unticked box shows a
     * toast, and only then does type pick the route. Type "0" goes straight to verification with
     * an empty tag. Types 20 to 23 set RESULT_OK and fall through to the finish at the end. Any
     * other type depends on the user.
     */
    private void onNextClick(View view) {
        if (!isScroll) {
            showPopup();
        } else if (!agree) {
            AppDialogs.showToast(activity, "请先勾选同意框才能继续下一步");
            return;
        } else {
            if (type.equals("0")) {
                startActivity(new Intent(activity, VerificationActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", title)
                        .putExtra("tag", ""));
                finish();
            } else if (type.equals("20") || type.equals("21") || type.equals("22") || type.equals("23")) {
                setResult(RESULT_OK);
            } else {
                // Role "6" users need auth status 3 and a non-empty inviter id before the
                // agent-info request runs. Every branch here returns, so this screen stays open
                // while a dialog is shown.
                if (user.getRole().equals("6")) {
                    if (user.getAuthStatus() != 3) {
                        AppDialogs.showRealNameDialog(activity);
                        return;
                    } else {
                        if (TextUtils.isEmpty(user.getYSFatherUserID())) {
                            new InviteCodeDialog2(
                                    activity,
                                    "#FEBF32",
                                    () -> emptyAction(),
                                   "1"
                            ).show();
                            return;
                        }else{
                            // This screen stays open until the request succeeds.
                            requestAgentInfo();
                            return;
                        }
                    }
                } else {
                    // Users with any other role only get an informational dialog, worded by
                    // whether an end time is set, and the screen stays open.
                    TextDialog textDialog = new TextDialog(activity,R.style.DefaultDialogStyle);
                    if (!TextUtils.isEmpty(user.getYsEndTime())) {
                        textDialog.hideTitle().setMessage("尊贵的示例服务商:\n目前暂未开通续费功能\n敬请期待")
                                .setGravity(Gravity.CENTER)
                                .setCancelTextColor("#FEBF32")
                                .show();
                    } else {
                        textDialog.hideTitle().setMessage("尊贵的示例服务商:\n您的服务商有效期和权益是永久享用\n请勿重复购买")
                                .setGravity(Gravity.CENTER)
                                .setCancelTextColor("#FEBF32")
                                .show();
                    }
                    return;

                }
            }
            // Reached by the type "0" branch and the types 20 to 23 branch; every other route
            // returns before this line.
            finish();
        }
    }

    //勾选的图片
    private void onAgree(View view) {
        // Each tap flips agree, swaps the checkbox image through Glide and sets agreeText's
        // selected state to match, so the label's selected styling follows the tick.
        if (!agree) {
            agree = true;
            Glide.with(activity).load(ContextCompat.getDrawable(activity, R.mipmap.checked)).into(checkImage);
            agreeText.setSelected(true);
        } else {
            agree = false;
            Glide.with(activity).load(ContextCompat.getDrawable(activity, R.mipmap.un_checked)).into(checkImage);
            agreeText.setSelected(false);
        }
    }
    private void requestAgentInfo() {
        // Sends a fixed type "7", the tag extra and the final flag "1". In RxJava the subscribeOn
        // nearest the source decides where the call runs, so it runs on the io scheduler and
        // results arrive on the main thread.
        apiInterface.getBuyAgentInfo(user.getId(), user.getToken(), "7", tag, "1")
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure only shows a toast and leaves the consent state intact, so the
                        // user can tap next again.
                        AppDialogs.showToast(activity, "请求失败，请稍后重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onSuccess(ResponseEntity response) {
                        String status = response.getStatus();
                        // Only status "200" opens verification. Other statuses go to
                        // DateUtils.dispatchAction with the server message.
                        if (status.equals("200")) {
                            startActivity(new Intent(activity, VerificationActivity.class)
                                    .putExtra("type", type)
                                    .putExtra("title", title)
                                    .putExtra("tag", tag));
                            finish();
                        } else {
                            DateUtils.dispatchAction(activity, status, response.getInfo());
                        }
                    }
                });
    }
    /**
     * The popup is focusable, so it takes touches and the back key. With a transparent background
     * and outside touch enabled, it closes on any tap outside it as well as on its button.
     */
    private void showPopup() {
        //加载布局文件
        View contentView = getLayoutInflater().inflate(R.layout.dialog_agreement, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.findViewById(R.id.setupButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置外部是否点击消失的类型
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);//设置外部点击关闭ppw窗口
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setContentView(contentView);
        // While the popup shows, the activity window is dimmed to alpha 0.3 with FLAG_DIM_BEHIND.
        // The dismiss listener restores alpha 1.0 and clears the flag, so every way of closing the
        // popup undoes the dimming.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
    }

}
