/*
 * Hosts a data-bound profile editing screen whose logic lives in ProfileModifyViewModel, built
 * from the activity and binding and set as the layout's view model in init.
 */
package com.wang.taking.ui.settings.view;

import android.content.Intent;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityProfileModifyBinding;

import presenter.ProfileModifyViewModel;

public class ProfileModifyActivity extends BaseBindingActivity<ActivityProfileModifyBinding, ProfileModifyViewModel>{

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_modify;
    }

    @Override
    public ProfileModifyViewModel createPresenter() {
        return new ProfileModifyViewModel(activity, binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        supportInvalidateOptionsMenu();
    }
}
