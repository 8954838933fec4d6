/*
 * Shows the monthly income detail screen by binding the layout's monthState variable to an
 * IncomeMonthDetailViewModel built from the activity and its binding.
 */
package com.wang.taking.ui.heart.view;

import app.income.IncomeMonthDetailViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityIncomeMonthDetailBinding;

/**
 * 收益明细-月度收益
 */
public class IncomeMonthDetailActivity extends BaseBindingActivity<ActivityIncomeMonthDetailBinding, IncomeMonthDetailViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_income_month_detail;
    }

    @Override
    public IncomeMonthDetailViewModel createPresenter() {
        return new IncomeMonthDetailViewModel(activity, binding);
    }

    @Override
    public void init() {
        // createPresenter constructs a new instance on each call, so the object bound here is
        // created at this point.
        binding.setMonthState(createPresenter());
    }
}
