/*
 * Pages a list of fragments, each titled from a parallel list. Position n shows fragments.get(n)
 * with titles.get(n), so the two lists must line up, and titles needs at least as many entries as
 * fragments.
 */
package com.wang.taking.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器（配合 TabLayout.setupWithViewPager），标题可在运行中更新
 */
public class TabNewAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public TabNewAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void updatePageTitle(int position, String title) {
        titles.set(position, title);
        // Refreshes the adapter so that an attached TabLayout redraws the changed title.
        notifyDataSetChanged();
    }
}
