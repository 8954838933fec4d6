/*
 * Hosts the enterprise admin screens in a navigation host fragment and ties the bottom navigation
 * view to its NavController, so menu items switch destinations; the floating button closes the
 * activity.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityEnterpriseAdminBinding;
import com.wang.taking.ui.enterprise.viewmodel.EnterpriseAdminViewModel;

public class EnterpriseAdminActivity extends BaseActivity<EnterpriseAdminViewModel> {
    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setupStatusBarColor();
    }

    @Override
    public void init() {
        ActivityEnterpriseAdminBinding binding = (ActivityEnterpriseAdminBinding) getBinding();
        // The returned view model is not kept here.
        getViewModel();

        NavController navController = Navigation
                .findNavController(this, R.id.nav_host_fragment_activity_enterprise_admin);

        // Menu item ids must match destination ids in the navigation graph for a selection to
        // navigate.
        NavigationUI.setupWithNavController(binding.navView, navController);

        binding.floatButton.setOnClickListener(v -> finish());
    }

        public EnterpriseAdminViewModel getViewModel() {
        return new EnterpriseAdminViewModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_admin;
    }
}
