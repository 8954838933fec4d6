/*
 * Report submission screen that inflates the report form layout and hands its behavior to a
 * ReportSubmit presenter built from this activity and its binding.
 */
package com.wang.taking.ui.good.view;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityReportBinding;

import app.goods.ReportSubmit;

/**
 * 举报 页面
 */
public class ReportSubmitActivity extends BaseBindingActivity<ActivityReportBinding, ReportSubmit> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public ReportSubmit createPresenter() {
        // init binds this presenter into the form layout as its view model.
        return new ReportSubmit(activity, (ActivityReportBinding) binding);
    }

    @Override
    public void init() {
        ((ActivityReportBinding) binding).setViewModel(presenter);
    }

}
