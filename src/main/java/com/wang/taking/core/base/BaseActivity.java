package com.wang.taking.core.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.DensityUtils;

import app.util.AppDialogs;
import app.util.PermissionHelper;
import cache.UserCache;
import io.reactivex.disposables.CompositeDisposable;
import permission.PermissionAction;
import statusbar.StatusBarUtils;

/**
 * Base of the screens that set their own content view. It keeps the signed-in user and the API,
 * and drives the shared title bar (layout_title_bar, included by the screen's layout): title,
 * back icon, right-side text and icon. initViews() looks the bar up; setBackClickListener() makes
 * the back icon close the screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseActivity {

    /**
     * 当前登陆的注册用户
     */
    protected User user;
    protected User userInfo;
    public AppCompatActivity activity;
    public AppApplication application;
    public static final ApiInterface apiInterface = InterfaceManager.getInstance().getApiInterface();
    public static final ApiInterface apiService = apiInterface;
    public static final ApiInterface api = apiInterface;
    protected int screenWidth;
    public CompositeDisposable disposables = new CompositeDisposable();
    private AlertDialog loadingDialog;

    // title bar, found by initViews()
    protected ViewGroup titleBarLayout;
    protected ImageView leftIcon;
    protected TextView titleText;
    protected TextView rightText;
    protected ImageView iconView;
    protected ViewGroup contentLayout;
    protected TextView messageText;
    protected ViewGroup rightLayout;
    protected View backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖排
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        user = UserCache.get(this, User.class);
        userInfo = user;
        screenWidth = DensityUtils.getScreenWidth(this);
        application = AppApplication.getInstance();
        application.addActivity(this);
        initStatusBar();
    }

    /**
     * 状态栏: white bar with dark text. Screens override it for their own colours.
     */
    protected void initStatusBar() {
        initStatusBar(true);
    }

    protected void initStatusBar(boolean lightMode) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, android.R.color.white));
        if (!StatusBarUtils.setLightMode(this, lightMode)) {
            StatusBarUtils.setColor(this, 0x55000000);
        }
    }

    /**
     * Lets the layout run under a transparent status bar.
     */
    protected void setupStatusBar() {
        StatusBarUtils.setTransparent(this, false);
        StatusBarUtils.setLayoutFullScreen(this);
    }

    public void setStatusBarLightMode(boolean lightMode) {
        StatusBarUtils.setLightMode(this, lightMode);
    }

    /**
     * Finds the shared title bar views in the current content view.
     */
    public void initViews() {
        titleBarLayout = findViewById(R.id.title_bar_layout);
        leftIcon = findViewById(R.id.left_icon);
        titleText = findViewById(R.id.title_text);
        rightLayout = findViewById(R.id.right_layout);
        contentLayout = findViewById(R.id.content_layout);
        messageText = findViewById(R.id.message_text);
        rightText = findViewById(R.id.right_text);
        iconView = findViewById(R.id.icon_view);
        backButton = leftIcon;
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void initListener() {
    }

    public void initData() {
    }

    /**
     * 返回键: the back icon closes the screen.
     */
    public void setBackClickListener() {
        if (leftIcon != null) {
            leftIcon.setOnClickListener(v -> onBackPressed());
        }
    }

    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setToolbarTitle(String title) {
        setTitleText(title);
    }

    /**
     * Shows text on the right of the title bar; contentLayout is its clickable area.
     */
    public void showMessage(String message) {
        if (messageText != null) {
            messageText.setText(message);
            messageText.setVisibility(View.VISIBLE);
        }
    }

    public void showStyledMessage(String message, int textSizeSp, int colorId) {
        showMessage(message);
        if (messageText != null) {
            messageText.setTextSize(textSizeSp);
            messageText.setTextColor(getCompatColor(colorId));
        }
    }

    /**
     * Shows the right part of the title bar; screens add their own views to contentLayout.
     */
    public void showTitleRightLayout() {
        if (rightLayout != null) rightLayout.setVisibility(View.VISIBLE);
        if (contentLayout != null) contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows resId in the title bar's icon view.
     */
    public void setIconResource(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signs out (chat and cached user) and opens the login screen.
     */
    /**
     * Shows or hides the shared title bar, where the content view has one.
     */
    public void showTitleBar(boolean show) {
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void logout2() {
        AppDialogs.logout2(this, "");
    }

    public AppCompatActivity getBaseActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public User getUserInfo() {
        return user;
    }

    /**
     * The signed-in user (Context.getUser() is the platform's, so the name differs).
     */
    public User getUser2() {
        return user;
    }

    public int getCompatColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    /**
     * 加载对话框, created once.
     */
    public synchronized AlertDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.createLoadingDialog(this);
        }
        return loadingDialog;
    }

    public AlertDialog createLoadingDialog() {
        return AppDialogs.createLoadingDialog(this);
    }

    /**
     * 设置控件是否可用
     */
    protected void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setPressed(enabled);
    }

    /**
     * Asks to call phone; calling needs the CALL_PHONE permission.
     */
    public void showCallDialog(String phone) {
        if (phone == null || phone.isEmpty()) {
            AppDialogs.showToast(this, "电话异常");
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.do_call2, phone))
                .setPositiveButton("取消", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("确定", (dialog, which) -> runWithPermissions(() -> {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                    dialog.dismiss();
                }, android.Manifest.permission.CALL_PHONE))
                .show();
    }

    /**
     * 申请权限, then runs action once all are granted.
     */
    public void runWithPermissions(PermissionAction action, String... permissions) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        PermissionHelper.request(this, disposables, action, permissions);
    }

    public void checkPermissions(PermissionAction action, String... permissions) {
        runWithPermissions(action, permissions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
