/*
 * Supplies a ViewPager2 with three order tab fragments, one per tab type, each built on demand
 * from its page position.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.activity.cookadmin.ui.order.CookOrderTabFragment;

public class CookOrderTabAdapter extends FragmentStateAdapter {

    /**
     * Position n gets tabTypes[n], so page 0 is type 1 and page 2 is type 3. The array length also
     * fixes the page count at 3.
     */
    private final static int[] tabTypes = new int[]{1, 2, 3};

    public CookOrderTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return CookOrderTabFragment.newInstance(tabTypes[position]);
    }

    @Override
    public int getItemCount() {
        return tabTypes.length;
    }
}
