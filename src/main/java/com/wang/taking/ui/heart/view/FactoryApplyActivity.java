/*
 * Merchant application screen: it supplies the layout, builds a FactoryApplyPresenter with the
 * binding, and binds that presenter to the layout in init.
 */
package com.wang.taking.ui.heart.view;

import app.income.FactoryApplyPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityFactoryApplyBinding;

public class FactoryApplyActivity extends BaseBindingActivity<ActivityFactoryApplyBinding, FactoryApplyPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_apply;
    }

    @Override
    public FactoryApplyPresenter createPresenter() {
        return new FactoryApplyPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
