/*
 * Shows cash records on the shared activity_list layout. CashRecordPresenter receives the binding
 * itself, not a result callback, so init assigns binding before getPresenter first creates the
 * presenter and then reuses it.
 */
package com.wang.taking.ui.heart.view;

import app.income.CashRecordPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;

public class CashRecordeActivity extends BaseActivity<CashRecordPresenter> {
    private ActivityListBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public CashRecordPresenter getPresenter() {
        if (presenter == null)
            presenter = new CashRecordPresenter(activity, binding);
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getPresenter());
    }

}
