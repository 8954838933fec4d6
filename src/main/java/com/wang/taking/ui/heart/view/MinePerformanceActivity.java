/*
 * Shows the performance screen by binding the layout to a MinePerformanceViewModel that is created
 * lazily once and then reused.
 */
package com.wang.taking.ui.heart.view;

import app.income.MinePerformanceViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMinePerformanceBinding;

/**
 * 我的业绩
 */
public class MinePerformanceActivity extends BaseActivity<MinePerformanceViewModel> {
    private ActivityMinePerformanceBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_performance;
    }

    /**
     * The view model captures the binding field when it is constructed, so the first call has to
     * come after init has assigned binding.
     */
    public MinePerformanceViewModel getViewModel() {
        if (presenter == null) {
            presenter = new MinePerformanceViewModel(activity, binding);
        }
        return presenter;
    }

    @Override
    public void init() {
        // This has to run before getViewModel, or the view model would be built with a null
        // binding.
        binding = (ActivityMinePerformanceBinding) getBinding();
        binding.setViewModel(getViewModel());
        setupStatusBar(false);
    }
}
