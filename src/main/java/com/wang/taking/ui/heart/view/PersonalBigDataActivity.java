/*
 * Binds the personal big-data layout to a BigDataBuyPresenter, which is built with both the
 * activity and the binding so it can work on the views itself; init only sets the view model and
 * the status bar.
 */
package com.wang.taking.ui.heart.view;

import app.income.BigDataBuyPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityPersonalBigDataBinding;

public class PersonalBigDataActivity extends BaseBindingActivity<ActivityPersonalBigDataBinding,BigDataBuyPresenter>{

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_big_data;
    }

    @Override
    public BigDataBuyPresenter createPresenter() {
        return new BigDataBuyPresenter(activity,binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
        setupStatusBar(true);
    }
}
