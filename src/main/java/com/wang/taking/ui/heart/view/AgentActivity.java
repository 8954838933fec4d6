/*
 * Hosts the agent home screen on the activity_agent_sy layout. The base class builds an
 * AgentHomePresenter from the activity and its binding, and init hands that presenter to the
 * layout as its view model.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentHomePresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityAgentSyBinding;

public class AgentActivity extends BaseBindingActivity<ActivityAgentSyBinding, AgentHomePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_sy;
    }

    @Override
    public AgentHomePresenter createPresenter() {
        return new AgentHomePresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
        setupStatusBar(false);
    }
}
