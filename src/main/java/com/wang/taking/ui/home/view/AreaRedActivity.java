/*
 * Screen that inflates activity_area_red, builds a RedAreaPresenter from the activity and its
 * binding, and sets that presenter as the layout's handler so bound layout events reach it.
 */
package com.wang.taking.ui.home.view;

import app.scanpay.RedAreaPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityAreaRedBinding;

public class AreaRedActivity extends BaseBindingActivity<ActivityAreaRedBinding, RedAreaPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_area_red;
    }

    @Override
    public RedAreaPresenter createPresenter() {
        // The presenter receives the binding, so it can update the views itself.
        return new RedAreaPresenter(activity, binding);
    }

    @Override
    public void init() {
        setupStatusBar(false);

        binding.setHandler(presenter);
    }

}
