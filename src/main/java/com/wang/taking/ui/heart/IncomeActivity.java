/*
 * Hosts the income screen: it builds an IncomeViewModel around the layout binding, then sets that
 * model as the binding's presenter so the layout's bound expressions can call it.
 */
package com.wang.taking.ui.heart;

import app.income.IncomeViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityIncomeBinding;

public class IncomeActivity extends BaseBindingActivity<ActivityIncomeBinding, IncomeViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public IncomeViewModel createPresenter() {
        return new IncomeViewModel(activity, (ActivityIncomeBinding) binding);
    }

    @Override
    public void init() {
        ((ActivityIncomeBinding) binding).setPresenter(presenter);
    }
}
