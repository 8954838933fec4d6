/*
 * Shows the enterprise order screen: it sets the title bar text, hides the back button, and pairs
 * a ViewPager2 of order pages with a TabLayout. Pages come from RestaurantOrderTabFragmentAdapter,
 * and once attached, TabLayoutMediator labels each tab by position from TAB_TITLES.
 */
package com.wang.taking.ui.enterprise.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentEnterpriseOrderBinding;
import com.wang.taking.ui.enterprise.adapter.RestaurantOrderTabFragmentAdapter;
import statusbar.StatusBarUtils;

public class EnterpriseOrderFragment extends BaseFragment<EnterpriseOrderViewModel> {

    /**
     * Read by position in setTabTitle, so it needs at least as many entries as the adapter has
     * pages; a fifth page would throw ArrayIndexOutOfBoundsException here.
     */
    private static final String[] TAB_TITLES = {"待确定", "待使用/付款", "待评价", "退款/售后"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_order;
    }

    protected EnterpriseOrderViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtils.setStatusBarDarkTheme(requireActivity(), true);
        FragmentEnterpriseOrderBinding binding = (FragmentEnterpriseOrderBinding) getBinding();

        // 标题
        TextView title = view.findViewById(R.id.tv_title);
        title.setText("我的订单");
        view.findViewById(R.id.img_back).setVisibility(View.GONE);

        RestaurantOrderTabFragmentAdapter adapter = new RestaurantOrderTabFragmentAdapter(this);
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        // attach() must come after setAdapter, since the mediator reads the adapter to create one
        // tab per page and throws if none is set.
        new TabLayoutMediator(binding.tabLayout, viewPager,
                (tab, pos) -> setTabTitle(tab, pos)
        ).attach();

    }

    private static void setTabTitle(TabLayout.Tab tab, int pos) {
        tab.setText(TAB_TITLES[pos]);
    }
}
