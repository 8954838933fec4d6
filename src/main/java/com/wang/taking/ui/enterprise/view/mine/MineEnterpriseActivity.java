/*
 * Hosts the my-enterprises screen: a pager driven by MineEnterpriseTabAdapter with four tabs, plus
 * entries that open the enter and empower screens. init creates the EnterpriseViewModel before
 * anything else, because the empower entry's visibility reads that view model's userInfo.
 * TabLayoutMediator keeps the tab strip and the pager in step and asks bindTabTitle for each tab's
 * label.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMineEnterpriseBinding;
import com.wang.taking.ui.enterprise.adapter.MineEnterpriseTabAdapter;
import com.wang.taking.ui.enterprise.viewmodel.EnterpriseViewModel;

public class MineEnterpriseActivity extends BaseActivity<EnterpriseViewModel> {
    private ActivityMineEnterpriseBinding binding;
    private EnterpriseViewModel viewModel;
    /**
     * Tab labels indexed by position, so the pager adapter should not report more than these four
     * pages.
     */
    private static final String[] TAB_TITLES = new String[]{"申请企业", "有效企业", "无效企业", "协议企业"};

        /**
         * Creates a fresh view model on each call and stores it in the field that init reads
         * afterwards.
         */
        public EnterpriseViewModel getViewModel() {
        viewModel = new EnterpriseViewModel(this, this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_enterprise;
    }

    @Override
    public void init() {
        binding = (ActivityMineEnterpriseBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener(view -> {
            onBackPressed();
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的企业");

        // The empower entry is only shown when mer_is_firm is 2
        binding.authLayout.setVisibility((TextUtils.isEmpty(viewModel.userInfo.getMer_is_firm()) || Integer.valueOf(viewModel.userInfo.getMer_is_firm()) != 2) ? View.GONE : View.VISIBLE);
        // Both navigation listeners are static method references because neither one needs the
        // activity instance.
        binding.authLayout.setOnClickListener(MineEnterpriseActivity::navigateToEmpower);
        binding.shareLayout.setOnClickListener(MineEnterpriseActivity::navigateToEnter);

        binding.pager.setAdapter(new MineEnterpriseTabAdapter(this));
        // The tab strip gets its tabs from the pager only after attach is called.
        new TabLayoutMediator(binding.tabLayout, binding.pager, MineEnterpriseActivity::bindTabTitle)
                .attach();
    }

    /**
     * The mediator calls this once per tab with that tab's position, from 0 to 3 for four pages.
     */
    private static void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(TAB_TITLES[position]);
    }

    private static void navigateToEnter(View v) {
        ActivityUtils.startActivity(EnterpriseEnterActivity.class);
    }

    private static void navigateToEmpower(View v) {
        ActivityUtils.startActivity(EnterpriseEmpowerActivity.class);
    }
}
