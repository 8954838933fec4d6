/*
 * Base activity typed by its generated binding class and a media presenter: onCreate locks
 * portrait, binds the layout, registers with the application, colors the status bar, creates the
 * presenter and then calls init. After that, start, resume, pause, stop and destroy are passed on
 * to the presenter, and getResources pins the font scale to 1.0.
 */
package com.wang.taking.base;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.wang.taking.AppApplication;

import statusbar.StatusBarUtils;

/**
 * @param <DB> 表示LayoutID 将会自动生成的BindView
 * @param <P>  表示Activity绑定的presenter
 */


public abstract class BaseBindingActivity<DB extends ViewDataBinding, P extends BaseMediaPresenter> extends AppCompatActivity {

    protected P presenter;
    protected AppCompatActivity activity;

    public DB binding;

    /**
     * 布局文件id
     */
    public abstract int getLayoutId();
    public abstract P createPresenter();

    /**
     * 初始化
     * 必须！！
     */
    public abstract void init();

    /**
     * Unlike setupStatusBar, the result of setLightMode is ignored here, so no fallback color is
     * applied when dark text cannot be set.
     */
    protected void setStatusBarColor(int color, boolean lightMode) {
        StatusBarUtils.setTransparent(this, true);
        //设置颜色
        StatusBarUtils.setColor(this, color);
        //状态栏字体颜色模式
        StatusBarUtils.setLightMode(this, lightMode);
    }

    protected void setupStatusBar(boolean isLightMode) {
        StatusBarUtils.setTransparent(this, false);
        StatusBarUtils.setLayoutFullScreen(this);

        //状态栏字体颜色模式
        if (!StatusBarUtils.setLightMode(this, isLightMode)) {
            //自定义颜色
            StatusBarUtils.setColor(this, 0x55000000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        activity = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        AppApplication.getInstance().addActivity(this);
        setStatusBarColor(getColor(2131100523), true);
        // The presenter is created after the binding and before init, so init can use both; each
        // forwarding callback checks for a null presenter.
        presenter = createPresenter();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Glide's memory cache is cleared first, then release is the only teardown this class asks
        // of the presenter.
        Glide.get(getApplicationContext()).clearMemory();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // For example, density 2.0 with a system fontScale of 1.15 would give scaledDensity 2.3;
        // after the reset, scaledDensity is 2.0 and text sizes ignore the user setting.
        if (config.fontScale != 1.0f) {//非默认值
            config.fontScale = 1.0f;
            Context context = createConfigurationContext(config);
            res = context.getResources();
            metrics.scaledDensity = metrics.density * config.fontScale;
        }
        return res;
    }

}
