package com.wang.taking.ui.start.view;

import app.splash.LogoViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityLogoBinding;

/**
 * 启动页
 */
public class StartingActivity extends BaseActivity<LogoViewModel> {
    private ActivityLogoBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;
    }

    /**
     * Builds the view model on the first call. Building it shows the privacy dialog or starts the
     * version check, so the binding must be set first.
     */
    public LogoViewModel getViewModel() {
        if (presenter == null) {
            presenter = new LogoViewModel(activity, binding);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityLogoBinding) getBinding();
        binding.setViewModel(getViewModel());
        setupStatusBar(true);
    }
}
