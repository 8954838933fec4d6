/*
 * Binds the fragment_home layout to a HomePageFragment view model and exposes three calls for
 * other code to drive it: toggling a placeholder, reloading data, and showing or hiding the bottom
 * layout.
 */
package com.wang.taking.ui.main.view.fragment;

import ixneria.HomePageFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingFragment;
import com.wang.taking.databinding.FragmentHomeBinding;

public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding, HomePageFragment> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding.setViewModel(presenter);
    }

    @Override
    protected HomePageFragment createViewModel() {
        return new HomePageFragment(context, binding);
    }

    public void setPresenterVisible(boolean value) {
        presenter.setPlaceholderVisible(value);
    }

    public void refreshData() {
        presenter.refreshData();
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to bottomLayout only.
     */
    public void setBottomVisibility(int visibility) {
        binding.bottomLayout.setVisibility(visibility);
    }
}
