/*
 * Shows a four-tab pager whose pages are all DailyRecordItemFragment instances, each built from a
 * pair of string arguments. tabTitles and tabFragments are parallel lists, so the title at index n
 * labels the fragment at index n. The pager adapter is built from both lists, and the TabLayout
 * takes its tabs from that adapter.
 */
package com.wang.taking.ui.college.view;

import viewmodel.HdDetailData;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.common.adapter.TabNewAdapter;
import com.wang.taking.databinding.ActivityDailyrecordLayoutBinding;
import com.wang.taking.ui.college.view.fragment.DailyRecordItemFragment;

import java.util.ArrayList;
import java.util.List;

public class DailyRecordActivity extends BaseActivity<HdDetailData> {
    /**
     * Both lists must keep the same length and order, because position n in one pairs with
     * position n in the other.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailyrecord_layout;
    }

    public HdDetailData getPresenter() {
        if (presenter == null) {
            presenter = new HdDetailData(activity);
        }
        return (HdDetailData) presenter;
    }

    @Override
    public void init() {
        ActivityDailyrecordLayoutBinding binding = (ActivityDailyrecordLayoutBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("宣导素材");
        // Hides the right-side view of the shared title bar on this screen.
        binding.activityBase.rightView.setVisibility(View.GONE);

        tabTitles.add("宣导");
        tabTitles.add("早安");
        tabTitles.add("晚安");
        tabTitles.add("热点");

        // The first tab's second argument is "1", while the other three use "2".
        tabFragments.add(DailyRecordItemFragment.newInstance("2","1"));
        tabFragments.add(DailyRecordItemFragment.newInstance("3","2"));
        tabFragments.add(DailyRecordItemFragment.newInstance("4","2"));
        tabFragments.add(DailyRecordItemFragment.newInstance("1","2"));

        TabNewAdapter homeViewPagerAdapter = new TabNewAdapter(getSupportFragmentManager(), tabFragments, tabTitles,1);
        // The limit equals the page count (4), so every tab's fragment stays alive and switching
        // tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(tabFragments.size());
        binding.viewPager.setAdapter(homeViewPagerAdapter);
        // The TabLayout takes its tab labels from the pager adapter, so its titles come from
        // tabTitles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
