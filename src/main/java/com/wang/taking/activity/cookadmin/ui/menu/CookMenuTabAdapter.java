/*
 * Supplies the pages of the menu ViewPager2: one CookMenuTabFragment per entry of tabTypes, so the
 * page count always equals that array's length.
 */
package com.wang.taking.activity.cookadmin.ui.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class CookMenuTabAdapter extends FragmentStateAdapter {

    /**
     * Type code handed to each page by position: page 0 gets 1 and page 3 gets 4.
     */
    private static final int[] tabTypes = {1, 2, 3, 4};

    public CookMenuTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return CookMenuTabFragment.newInstance(tabTypes[position]);
    }

    @Override
    public int getItemCount() {
        return tabTypes.length;
    }
}
