/*
 * Base activity whose onCreate locks portrait, inflates a data-binding layout, loads the cached
 * user, registers with the application, colors the status bar, prepares a loading dialog and then
 * calls the subclass's init. On destroy it tears down an optional presenter and the permission
 * disposables, and getResources pins the font scale so the system text size does not change
 * layouts.
 */
package com.wang.taking.base;

import app.contract.BasePresenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.wang.taking.AppApplication;
import com.wang.taking.ui.login.model.User;

import io.reactivex.disposables.CompositeDisposable;

import app.util.PermissionHelper;
import app.util.AppDialogs;

import permission.PermissionAction;

import cache.UserCache;

import statusbar.StatusBarUtils;

/**
 * 界面基类
 * @param <P> 表示Activity绑定的presenter
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    /**
     * 加载对话框
     */
    public AlertDialog dialog;
    public CompositeDisposable disposables;

    {
        dialog=null;
    }

    /**
     * Builds the loading dialog only once, from the activity field, so it must not run before
     * onCreate sets activity; synchronized keeps concurrent first calls from creating two dialogs.
     */
    public synchronized AlertDialog getDialog() {
        if (dialog == null) {
            dialog = AppDialogs.createLoadingDialog(activity);
        }
        return dialog;
    }

    /**
     * 显示/不显示View
     *
     * @param view   控件
     * @param hidden true-不显示该View,false-显示该View
     */
    protected void setViewHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置控件是否可用
     *
     * @param view    控件
     * @param enabled true-可用，false-不可用
     */
    protected void setViewEnabled(View view, boolean enabled) {
        if (enabled) {
            view.setEnabled(true);
            view.setClickable(true);
            view.setPressed(true);
        } else {
            view.setEnabled(false);
            view.setClickable(false);
            view.setPressed(false);
        }
    }

    /**
     * 布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 初始化
     * 必须！！
     */
    public abstract void init();

    /**
     * 当前登陆的注册用户
     */
    protected User user;

    public User getUser2() {
        return user;
    }

    public AppApplication application;
    protected P presenter;
    public AppCompatActivity activity;
    public ViewDataBinding binding;

    protected ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖排
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        user = UserCache.getUser(this, User.class);
        activity=this;
        application = AppApplication.getInstance();
        application.addActivity(this);

        setupStatusBarColor();

        // Runs after activity is assigned, because getDialog passes that field to the dialog
        // factory; init comes last so subclasses find binding, user, application and dialog
        // already set.
        getDialog();

        init();

    }

    /**
     * 状态栏字体颜色
     * @param isLightMode true-黑色，false-白色
     */
    protected void setupStatusBar(boolean isLightMode) {
        // Fullscreen variant: the status bar is no longer filled and content draws under it; when
        // light mode cannot be applied, the bar gets semi-transparent black (0x55000000).
        StatusBarUtils.setTransparent(this, false);
        StatusBarUtils.setLayoutFullScreen(this);
        //状态栏字体颜色模式
        if (!StatusBarUtils.setLightMode(this, isLightMode)) {
            //自定义颜色
            StatusBarUtils.setColor(this, 0x55000000);
        }
    }

    /**
     * 设置状态栏颜色及深色字体
     */
    protected void setupStatusBarColor() {
        // Fills the status bar with the color of that resource id and asks for dark text; if
        // setLightMode reports failure, the color is replaced by semi-transparent black.
        StatusBarUtils.setTransparent(this, true);
        //设置颜色
        StatusBarUtils.setColor(this, getColor(2131100523));
        //状态栏字体颜色模式
        if (!StatusBarUtils.setLightMode(this, true)) {
            //自定义颜色
            StatusBarUtils.setColor(this, 0x55000000);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This class never assigns presenter, so it may be null; when set, its disposables are
        // cleared and its dialog dismissed together with the activity.
        if (presenter != null) {
            presenter.clearDisposables();
            if (presenter.dialog!=null){
                presenter.dialog.dismiss();
            }
        }
        if (disposables != null) {
            disposables.dispose();
        }
        Glide.get(getApplicationContext()).clearMemory();
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Undoes the system font size, for example fontScale 1.3 on density 3.0 would give
        // scaledDensity 3.9; here fontScale becomes 1.0, resources come from a context with that
        // config, and scaledDensity is set back to 3.0.
        if (config.fontScale != 1.0f) {//非默认值
            config.fontScale = 1.0f;
            Context context = createConfigurationContext(config);
            res = context.getResources();
            metrics.scaledDensity = metrics.density * config.fontScale;
        }
        return res;
    }

    /**
     * 申请权限
     */
    public void requestPermissions(PermissionAction action, String... permission) {
        // Each call disposes the previous container and replaces the field with a fresh one.
        if (disposables != null) {
            disposables.dispose();
        }
        // The fresh container goes to PermissionHelper; onDestroy disposes whichever container the
        // field holds at that time.
        disposables = new CompositeDisposable();
        PermissionHelper.request(activity, disposables, action, permission);
    }
}
