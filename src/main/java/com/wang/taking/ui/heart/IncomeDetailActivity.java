/*
 * Hosts the income detail screen: it builds an IncomeDetailPresenter around the layout binding and
 * sets it as the binding's handler variable, through which the layout reaches it.
 */
package com.wang.taking.ui.heart;

import app.income.IncomeDetailPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityIncomeDetailBinding;

public class IncomeDetailActivity extends BaseBindingActivity<ActivityIncomeDetailBinding, IncomeDetailPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    public IncomeDetailPresenter createPresenter() {
        return new IncomeDetailPresenter(activity, (ActivityIncomeDetailBinding) binding);
    }

    @Override
    public void init() {
        ((ActivityIncomeDetailBinding) binding).setHandler(presenter);
    }
}
