/*
 * Report-record list screen that inflates the shared list layout and hands loading and display to
 * a ReportRecordPresenter built from this activity and its binding.
 */
package com.wang.taking.ui.good.view;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityListBinding;

import app.goods.ReportRecordPresenter;

/**
 * 举报记录 页面
 */
public class ReportRecordListActivity extends BaseBindingActivity<ActivityListBinding, ReportRecordPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public ReportRecordPresenter createPresenter() {
        // init later binds this same presenter into the layout as its view model.
        return new ReportRecordPresenter(activity, (ActivityListBinding) binding);
    }

    @Override
    public void init() {
        ((ActivityListBinding) binding).setViewModel(presenter);
    }

}
