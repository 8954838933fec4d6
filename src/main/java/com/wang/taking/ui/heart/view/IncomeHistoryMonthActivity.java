/*
 * Shows the shared list layout for income history. init binds a new IncomeHistoryViewModel, built
 * with the binding, as the layout's view model.
 */
package com.wang.taking.ui.heart.view;

import app.income.IncomeHistoryViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityListBinding;

public class IncomeHistoryMonthActivity extends BaseBindingActivity<ActivityListBinding, IncomeHistoryViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public IncomeHistoryViewModel createPresenter() {
        return new IncomeHistoryViewModel(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(createPresenter());
    }
}
