package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.activity.cookadmin.ui.coupon.CookCouponMealsFragment;
import com.wang.taking.activity.cookadmin.ui.coupon.CookCouponTabFragment;

/**
 * Supplies a ViewPager2 with one coupon page per entry of TAB_TYPES, three in all. Indexes 0 and 1
 * become CookCouponTabFragment pages for types 1 and 2. Index 2 is the meal coupon page, built
 * without a type.
 */
public class CookCouponTabAdapter extends FragmentStateAdapter {
    private static final int[] TAB_TYPES = {1, 2, 3};

    public CookCouponTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        if (index == 2) {
            return CookCouponMealsFragment.newInstance();
        }
        return CookCouponTabFragment.newInstance(TAB_TYPES[index]);
    }

    @Override
    public int getItemCount() {
        return TAB_TYPES.length;
    }
}
