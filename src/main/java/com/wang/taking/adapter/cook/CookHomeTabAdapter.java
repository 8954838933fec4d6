/*
 * Supplies a ViewPager2 with five home tab pages, each a CookHomeTabFragment that receives its
 * page index 0 to 4. The count is a fixed literal.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.activity.cookadmin.ui.home.CookHomeTabFragment;

public class CookHomeTabAdapter extends FragmentStateAdapter {
    public CookHomeTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        return CookHomeTabFragment.newInstance(index);
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
