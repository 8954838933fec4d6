/*
 * Shows an app download screen with two fixed tabs. init binds the view model, sets the title,
 * hides the element bound to visibility, adds one tab per TABS entry in order, and asks the view
 * model to load invite info.
 */
package com.wang.taking.ui.heart.view;

import app.income.FactoryAppDownloadViewModel;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityFactoryAppDownBinding;

public class FactoryAppDownActivity extends BaseActivity<FactoryAppDownloadViewModel> {
    private ActivityFactoryAppDownBinding binding;
    private static final String[] TABS = {"蚁商客户端", "蚁商商家端"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_app_down;
    }

    /**
     * The view model is built with binding, so the first call must come after getBinding in init,
     * or it would receive null.
     */
    public FactoryAppDownloadViewModel getViewModel() {
        if (presenter == null) {
            presenter = new FactoryAppDownloadViewModel(activity, binding);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityFactoryAppDownBinding) getBinding();
        binding.setViewModel(getViewModel());
        getViewModel().setText2("APP下载");
        getViewModel().visibility.set(View.GONE);

        for (String TAB : TABS) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(TAB);
            binding.tabLayout.addTab(tab);
        }
        getViewModel().loadInviteInfo();
    }
}
