/*
 * Hosts the award screen: init takes the data binding, builds RechargeAwardPresenter with it and
 * hands the presenter to the layout for its bindings.
 */
package com.wang.taking.ui.heart;

import app.income.RechargeAwardPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRechargeAwardBinding;

public class RechargeAwardActivity extends BaseActivity<RechargeAwardPresenter> {
    private ActivityRechargeAwardBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_award;
    }

    public RechargeAwardPresenter createPresenter() {
        // Built once and reused afterwards; binding must already be assigned, as init does first,
        // or the presenter would receive null.
        if (presenter == null) {
            presenter = new RechargeAwardPresenter(activity, binding);
        }
        return (RechargeAwardPresenter) presenter;
    }

    @Override
    public void init() {
        binding = (ActivityRechargeAwardBinding) getBinding();
        binding.setPresenter(createPresenter());
    }
}
