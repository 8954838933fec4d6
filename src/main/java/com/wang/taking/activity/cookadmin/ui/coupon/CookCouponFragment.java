/*
 * Shows the coupon wallet screen: it hides the shared back button, sets the page title, and pairs
 * a ViewPager2 fed by CookCouponTabAdapter with a TabLayout through TabLayoutMediator, whose
 * callback labels each tab from TAB_TITLES by position.
 */
package com.wang.taking.activity.cookadmin.ui.coupon;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookCouponTabAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.FragmentCookCouponBinding;

/**
 * 优惠券
 */
public class CookCouponFragment extends BaseFragment<BaseViewModel> {
    /**
     * TAB 文字
     */
    private static final String[] TAB_TITLES = new String[]{"满减券", "折扣券", "套餐劵"};

    private FragmentCookCouponBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_coupon;
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentCookCouponBinding) getBinding();
        view.findViewById(R.id.img_back).setVisibility(View.GONE);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("我的券包");
        binding.pager.setAdapter(new CookCouponTabAdapter(this));
        // The mediator builds tabs from the pager's adapter, so attach() runs after setAdapter.
        // setTabTitle indexes TAB_TITLES by position, so the adapter should supply at most three
        // pages.
        new TabLayoutMediator(binding.tabLayout, binding.pager, CookCouponFragment::setTabTitle).attach();
    }

    private static void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(TAB_TITLES[position]);
    }


        protected CookCouponTabPresenter createPresenter() {
        return null;
    }
}
