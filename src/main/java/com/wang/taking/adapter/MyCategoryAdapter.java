/*
 * Supplies the pages of a ViewPager for one category. Positions 1 and 2 map to two fixed
 * fragments, and any other position maps to a ProductGoodsFragment created with the category
 * string. The page count and page titles both come from titles, which holds one empty string, so
 * getCount returns 1 and that page's title is empty.
 */
package com.wang.taking.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wang.taking.fragment.ProductGoodsFragment;
import com.wang.taking.fragment.UnDevelopment01Fragment;
import com.wang.taking.fragment.UnDevelopment02Fragment;

public class MyCategoryAdapter extends FragmentPagerAdapter {

    private String category;
    private String[] titles = {""};

    public MyCategoryAdapter(FragmentManager fm, String category) {
        super(fm);
        this.category = category;
    }

    @Override
    public void finishUpdate(ViewGroup container) {

        // A NullPointerException thrown while the base class commits its fragment changes is
        // logged and swallowed instead of ending the app.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("info", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    /**
     * 得到页面
     *
     * @param position
     * @return
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new UnDevelopment01Fragment();
        } else if (position == 2) {
            return new UnDevelopment02Fragment();
        } else {

            // Each call builds a new fragment; FragmentPagerAdapter calls getItem only when the
            // manager does not already hold a fragment for that position.
            return ProductGoodsFragment.newInstance(category);
        }
    }

    /**
     * 得到页卡数量
     *
     * @return
     */
    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * 得到对应位置的名称
     *
     * @param position
     * @return
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
