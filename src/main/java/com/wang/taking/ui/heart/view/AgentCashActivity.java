/*
 * Hosts the agent cash screen on the activity_agent_cash layout. AgentCashPresenter is built from
 * the activity and the binding, so all init has to do is bind the presenter as the layout's view
 * model.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentCashPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityAgentCashBinding;

public class AgentCashActivity extends BaseBindingActivity<ActivityAgentCashBinding, AgentCashPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_cash;
    }

    @Override
    public AgentCashPresenter createPresenter() {
        return new AgentCashPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
