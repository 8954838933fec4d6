/*
 * Gives ViewPager2 one MineEnterpriseTabFragment per entry in tabTypes, passing that entry to the
 * fragment as its type.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.ui.enterprise.view.mine.MineEnterpriseTabFragment;

public class MineEnterpriseTabAdapter extends FragmentStateAdapter {


    public MineEnterpriseTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Maps page index to type, so position 0 gets 1 and position 3 gets 4. The page count is this
     * array's length, so adding an entry adds a page.
     */
    private static final int[] tabTypes = new int[]{1, 2, 3, 4};

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return MineEnterpriseTabFragment.newInstance(tabTypes[position]);
    }

    @Override
    public int getItemCount() {
        return tabTypes.length;
    }
}
