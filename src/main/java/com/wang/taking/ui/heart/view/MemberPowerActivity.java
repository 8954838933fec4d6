package com.wang.taking.ui.heart.view;

import app.income.MemberPowerViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityMemberPowerBinding;

/**
 * 会员权益
 */
public class MemberPowerActivity extends BaseBindingActivity<ActivityMemberPowerBinding, MemberPowerViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_power;
    }

    @Override
    public MemberPowerViewModel createPresenter() {
        return new MemberPowerViewModel(activity, binding);
    }

    @Override
    public void init() {
        // Binds the presenter field that the base class holds. This class never assigns that field
        // itself.
        binding.setViewModel(presenter);
        setupStatusBar(false);
    }
}
