/*
 * Shows one merchant's details. init reads the "fid" extra, sets the title and asks a newly built
 * FactoryPresenter to load that merchant. onSuccess2 fills the factory name, contact name, phone
 * and joining date from the CompanyInfo it receives. A null result leaves the fields empty.
 */
package com.wang.taking.ui.heart.view;

import app.income.FactoryPresenter;

import app.contract.BasePresenter;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCompanyDetailBinding;
import com.wang.taking.ui.heart.model.CompanyInfo;

import util.date.TimeUtil;

public class CompanyDetailActivity extends BaseActivity<FactoryPresenter> implements BasePresenter.ResultCallback {
    private ActivityCompanyDetailBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    public FactoryPresenter createViewModel() {
        return new FactoryPresenter(activity, this);
    }

    @Override
    public void init() {
        binding = (ActivityCompanyDetailBinding) getBinding();
        FactoryPresenter vm = createViewModel();
        binding.setViewModel(vm);
        vm.setText2("商家详情");
        String fid = getIntent().getStringExtra("fid");
        vm.loadFactoryDetail(fid);
    }

    @Override
    public void onSuccess2(Object data, int type) {
        CompanyInfo response = (CompanyInfo) data;
        if (response != null) {
            binding.factoryNameText.setText(response.getFactory_name());
            binding.nameText.setText(response.getName());
            binding.phoneText.setText(response.getPhone());
            // add_time must be a numeric timestamp string, since Long.parseLong throws
            // NumberFormatException otherwise. The value is shown as year-month-day.
            binding.addTimeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(response.getAdd_time())));
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
