/*
 * Backs a ViewPager2 with one RestaurantOrderTabFragment per tab, four in all, each created with
 * the order status taken by position from a fixed array.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.ui.enterprise.fragment.RestaurantOrderTabFragment;

public class RestaurantOrderTabFragmentAdapter extends FragmentStateAdapter {
    //各页签对应的订单状态
    private static final int[] tabStatuses = {1, 2, 3, 4};

    public RestaurantOrderTabFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        //根据position取出对应页签的状态
        return RestaurantOrderTabFragment.newInstance(tabStatuses[position]);
    }

    @Override
    public int getItemCount() {
        return tabStatuses.length;
    }
}
