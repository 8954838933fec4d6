/*
 * Hosts a data-bound screen whose logic lives in ModifyInfoPresenter; the presenter gets the
 * activity and binding and is set as the layout's view model in init.
 */
package com.wang.taking.ui.settings.view;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityModifyInformationBinding;

import profile.ModifyInfoPresenter;

public class ModifyInformationActivity extends BaseBindingActivity<ActivityModifyInformationBinding, ModifyInfoPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information;
    }

    @Override
    public ModifyInfoPresenter createPresenter() {
        return new ModifyInfoPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }

}
