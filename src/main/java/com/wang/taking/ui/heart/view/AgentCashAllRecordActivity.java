/*
 * Shows the agent's transfer records on the shared activity_list layout. The base class creates an
 * AgentTransferRecordPresenter from the activity and the binding, and init binds it as the list
 * layout's view model.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentTransferRecordPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityListBinding;

public class AgentCashAllRecordActivity extends BaseBindingActivity<ActivityListBinding, AgentTransferRecordPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public AgentTransferRecordPresenter createPresenter() {
        return new AgentTransferRecordPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
