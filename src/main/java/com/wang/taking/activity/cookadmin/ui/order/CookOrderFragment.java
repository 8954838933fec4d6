/*
 * Hosts the order screen. It hides the shared toolbar's back button, sets the title, and pages
 * three order tabs from CookOrderTabAdapter in a ViewPager2, with a TabLayoutMediator naming each
 * tab from tabTitles by position.
 */
package com.wang.taking.activity.cookadmin.ui.order;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookOrderTabAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentCookOrderBinding;

public class CookOrderFragment extends BaseFragment<CookOrderFragmentPresenter> {

    /**
     * Looked up by tab position, so CookOrderTabAdapter must supply no more pages than these three
     * titles, or labelling throws.
     */
    private static final String[] tabTitles = {"预订订单", "完成订单", "取消订单"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_order;
    }

    @Override
    protected void initView(View layout) {
        FragmentCookOrderBinding binding = (FragmentCookOrderBinding) getBinding();

        // Both views are looked up by id on the inflated layout rather than through the binding.
        View imgBack = layout.findViewById(R.id.img_back);
        imgBack.setVisibility(View.GONE);
        TextView textTitle = layout.findViewById(R.id.tv_title);
        textTitle.setText("我的订单");

        binding.viewPager.setAdapter(new CookOrderTabAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> bindTabText(tab, position)).attach();
    }

        /**
         * Returns no presenter; each tab fragment creates its own.
         */
        protected CookOrderFragmentPresenter createPresenter() {
        return null;
    }

    private static void bindTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }
}
