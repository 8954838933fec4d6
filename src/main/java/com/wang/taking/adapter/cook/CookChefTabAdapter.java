/*
 * Supplies a ViewPager2 with exactly three chef tab pages, each a CookChefTabFragment built from
 * its page index 0 to 2. The count is a fixed literal, so adding a tab means changing
 * getItemCount.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.activity.cookadmin.ui.CookChefTabFragment;

public class CookChefTabAdapter extends FragmentStateAdapter {
    public CookChefTabAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        return CookChefTabFragment.newInstance(index);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
