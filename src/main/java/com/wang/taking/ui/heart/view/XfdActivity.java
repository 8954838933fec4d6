/*
 * Binds the activity_xfd layout to an XfdRecordPresenter, which is given the binding when it is
 * created and is then set as the layout's view model.
 */
package com.wang.taking.ui.heart.view;

import app.income.XfdRecordPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityXfdBinding;

public class XfdActivity extends BaseBindingActivity<ActivityXfdBinding, XfdRecordPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfd;
    }

    @Override
    public XfdRecordPresenter createPresenter() {
        return new XfdRecordPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }
}
