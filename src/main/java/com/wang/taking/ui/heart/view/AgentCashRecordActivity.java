/*
 * Shows the agent's withdrawal records on the shared activity_list layout. The base class creates
 * an AgentWithdrawRecordPresenter from the activity and the binding, and init binds it as the list
 * layout's view model.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentWithdrawRecordPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityListBinding;

public class AgentCashRecordActivity extends BaseBindingActivity<ActivityListBinding, AgentWithdrawRecordPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public AgentWithdrawRecordPresenter createPresenter() {
        return new AgentWithdrawRecordPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
