/*
 * Shows a menu-management screen as four swipeable tabs, each page a CookMenuTabFragment built by
 * CookMenuTabAdapter, while a TabLayoutMediator ties the tab strip to the ViewPager2 and labels
 * each tab from tabTitles by position.
 */
package com.wang.taking.activity.cookadmin.ui.menu;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.FragmentCookMenuBinding;

public class CookMenuFragment extends BaseFragment<BaseViewModel> {

    /**
     * Looked up by tab position, so the order must match tabTypes in CookMenuTabAdapter, and there
     * must be a title for every page.
     */
    private static final String[] tabTitles = {"全部", "在售", "售馨", "下架"};

    private FragmentCookMenuBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_menu;
    }

    @Override
    protected void initView(View layout) {
        binding = (FragmentCookMenuBinding) getBinding();
        binding.viewPager.setAdapter(new CookMenuTabAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> bindTabText(tab, position)).attach();
    }

        /**
         * No presenter is made here, because all data loading happens inside each tab's own
         * fragment.
         */
        protected BaseViewModel createPresenter() {
        return null;
    }

    private static void bindTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }
}
