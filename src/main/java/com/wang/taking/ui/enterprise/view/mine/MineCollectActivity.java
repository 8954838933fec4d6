/*
 * Hosts the favourites screen as two tabs, dishes and shops, over a ViewPager2 whose pages come
 * from MineCollectTabAdapter. It has no view model of its own.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.ActivityMineCollectBinding;
import com.wang.taking.ui.enterprise.adapter.MineCollectTabAdapter;

public class MineCollectActivity extends BaseActivity<BaseViewModel> {
    private ActivityMineCollectBinding binding;
    /**
     * Tab labels by position. The pager's page count must not exceed the length of this array, or
     * configureTab indexes past its end.
     */
    private static final String[] tabTitles = new String[]{"菜品", "店铺"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void init() {
        binding = (ActivityMineCollectBinding) getBinding();
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("收藏");
        binding.pager.setAdapter(new MineCollectTabAdapter(this));
        // attach links the tabs and pages so that selecting one moves the other, with configureTab
        // labelling each tab.
        new TabLayoutMediator(binding.tabLayout, binding.pager, MineCollectActivity::configureTab).attach();
    }

        public BaseViewModel getViewModel() {
        // Returns null because the screen has no view model.
        return null;
    }

    private static void configureTab(TabLayout.Tab tab, int i) {
        tab.setText(tabTitles[i]);
    }

}
