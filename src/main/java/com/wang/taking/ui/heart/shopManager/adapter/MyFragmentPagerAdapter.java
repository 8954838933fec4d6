/*
 * Pager adapter that serves page n as the n-th fragment of a list given at construction.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of prebuilt fragments, one page per fragment.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept as passed, not copied, and a null list gives zero pages.
     */
    private List<Fragment> fragments;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Assumes a non-null list and a position below its size, which holds as long as getCount
        // and the list agree.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
