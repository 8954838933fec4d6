/*
 * Hosts three coupon tabs (unused, used, expired) in a ViewPager. Each tab is a CouponFragment
 * given a status key and the "type" extra. type picks the title and the indicator colour: 0, 1, or
 * anything else, including the -1 default. Every pause sets needRefresh. On resume, only the
 * unused tab is refreshed, and only when it is showing, after which the flag is cleared.
 */
package com.wang.taking.ui.heart.view;

import app.income.CouponPresenter;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.common.adapter.TabNewAdapter;
import com.wang.taking.databinding.ActivityCouponBinding;
import com.wang.taking.ui.heart.view.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<CouponPresenter> {
    private ActivityCouponBinding binding;
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    public TabNewAdapter tabAdapter;
    private boolean needRefresh;
    private CouponFragment unusedFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    public CouponPresenter createViewModel() {
        // The presenter gets a null callback, since this activity does not implement the result
        // callback.
        return new CouponPresenter(activity, null);
    }

    /**
     * position follows the order of titles: 0 unused, 1 used, 2 expired.
     */
    public void updateTabTitle(int position, String title) {
        tabAdapter.updatePageTitle(position, title);
    }
    @Override
    public void init() {
        binding = (ActivityCouponBinding) getBinding();
        CouponPresenter vm = createViewModel();
        binding.setViewModel(vm);
        // A missing extra gives -1, which falls into the last branch.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 0) {
            vm.setText2(getString(2131886555));
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#65B3FE"));
        } else if (type == 1) {
            vm.setText2(getString(2131886270));
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#EB6100"));
        } else {
            vm.setText2(getString(2131887670));
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#65B3FE"));
        }
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期(作废)");
        unusedFragment = CouponFragment.newInstance("unuse", type);  // 只保存未使用的优惠券refresh(Fragment状态)
        CouponFragment usedFragment = CouponFragment.newInstance("used", type);
        CouponFragment invalidFragment = CouponFragment.newInstance("invalid", type);
        fragments.add(unusedFragment);
        fragments.add(usedFragment);
        fragments.add(invalidFragment);

        // titles and fragments are index-aligned, so tab i shows fragments.get(i) under
        // titles.get(i).
        tabAdapter = new TabNewAdapter(getSupportFragmentManager(), fragments, titles, 1);
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // After recreation the pager reuses the restored fragment, so keep a reference to that one.
        tabAdapter.startUpdate(binding.viewPager);
        // instantiateItem has to run between startUpdate and finishUpdate. It may return a
        // restored fragment rather than the one just created.
        unusedFragment = (CouponFragment) tabAdapter.instantiateItem(binding.viewPager, 0);
        tabAdapter.finishUpdate(binding.viewPager);
    }
    // 在 onPause 中标记需要刷新
    @Override
    protected void onPause() {
        super.onPause();
        needRefresh =true;
    }

    // 在 onResume 中处理刷新
    @Override
    protected void onResume() {
        super.onResume();
        // 只有当当前选中的是"未使用"tab时才刷新
        if (needRefresh && binding.viewPager.getCurrentItem() == 0) {
            unusedFragment.refresh();
        }
        // The flag is cleared even when no refresh ran, so returning to tab 0 later does not
        // trigger one.
        needRefresh = false;
    }
}
