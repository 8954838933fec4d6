/*
 * Report screen that inflates the shared list layout and hands its logic to a ReportCenter built
 * from this activity and its binding.
 */
package com.wang.taking.ui.good.view;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityListBinding;

import app.goods.ReportCenter;

/**
 * 举报 页面
 */
public class ReportActivity extends BaseBindingActivity<ActivityListBinding, ReportCenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public ReportCenter createPresenter() {
        // The same presenter instance is bound to the layout as its view model in init.
        return new ReportCenter(activity, (ActivityListBinding) binding);
    }

    @Override
    public void init() {
        ((ActivityListBinding) binding).setViewModel(presenter);
    }

}
