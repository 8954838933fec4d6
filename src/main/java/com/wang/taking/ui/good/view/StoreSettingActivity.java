/*
 * Store settings screen: its presenter is built from the activity and the data binding and set as
 * the layout's view model after setupStatusBar(true).
 */
package com.wang.taking.ui.good.view;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityStoreSettingBinding;

import app.goods.StoreSettingPresenter;

public class StoreSettingActivity extends BaseBindingActivity<ActivityStoreSettingBinding, StoreSettingPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_setting;
    }

    @Override
    public StoreSettingPresenter createPresenter() {
        return new StoreSettingPresenter(activity, binding);
    }

    @Override
    public void init() {
        setupStatusBar(true);
        binding.setViewModel(presenter);
    }
}
