/*
 * Shows the password-reset screen, bound to a ForgetPasswordPresenter built from the activity and
 * its ActivityWjmmBinding.
 */
package com.wang.taking.ui.login.view;

import app.login2.ForgetPasswordPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityWjmmBinding;

public class FindBackPwdActivity extends BaseBindingActivity<ActivityWjmmBinding, ForgetPasswordPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wjmm;
    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        // The cast relies on activity_wjmm producing an ActivityWjmmBinding.
        return new ForgetPasswordPresenter(activity, (ActivityWjmmBinding) binding);
    }

    @Override
    public void init() {
        binding.setViewModel(presenter);
    }

}
