/*
 * Hosts the purchase screen on the activity_xfd_buy layout. XfdBuyPresenter is built from the
 * activity and the binding, and init binds it as the layout's view model.
 */
package com.wang.taking.ui.heart.view;

import app.income.XfdBuyPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityXfdBuyBinding;

public class BuyXfdActivity extends BaseBindingActivity<ActivityXfdBuyBinding, XfdBuyPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_xfd_buy;
    }

    @Override
    public XfdBuyPresenter createPresenter() {
        return new XfdBuyPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
