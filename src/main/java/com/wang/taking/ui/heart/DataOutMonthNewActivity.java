/*
 * Hosts a list layout with OutMonthDetailPresenter as its view model; the presenter is built from
 * the activity and its binding. init only binds the presenter to the layout.
 */
package com.wang.taking.ui.heart;

import app.income.OutMonthDetailPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityListBinding;

public class DataOutMonthNewActivity extends BaseBindingActivity<ActivityListBinding, OutMonthDetailPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public OutMonthDetailPresenter createPresenter() {
        return new OutMonthDetailPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
