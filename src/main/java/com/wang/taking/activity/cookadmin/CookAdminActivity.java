/*
 * Hosts the cook admin screens behind a bottom navigation view and changes the status bar style
 * according to the selected tab.
 */
package com.wang.taking.activity.cookadmin;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.blankj.utilcode.util.BarUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.ActivityCookAdminBinding;

public class CookAdminActivity extends BaseActivity<BaseViewModel> {

    @Override
    public void init() {
        ActivityCookAdminBinding binding = (ActivityCookAdminBinding) getBinding();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_cook_admin);
        NavigationUI.setupWithNavController(binding.navView, navController);
        // This replaces the listener that NavigationUI installed, so navigation must be triggered
        // here. The && navigates only when onNavItemSelected returns true, which it does for every
        // item.
        binding.navView.setOnItemSelectedListener(item -> onNavItemSelected(item)
                && NavigationUI.onNavDestinationSelected(item, navController));
    }

    private boolean onNavItemSelected(MenuItem item) {
        // The cook menu tab gets the enterprise accent colour on the status bar; every other tab
        // switches it to light mode, which uses dark status icons.
        if (item.getItemId() == R.id.navigation_cook_menu) {
            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_enterprise_active));
        } else {
            BarUtils.setStatusBarLightMode(this, true);
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_admin;
    }

        public BaseViewModel getViewModel() {
        return null;
    }
}
