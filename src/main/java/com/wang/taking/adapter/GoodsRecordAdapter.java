/*
 * Supplies one RecordGoodsFragment page per Navigation entry to a pager, with the entry's title as
 * the tab title. Until updateNavigations runs, titles is null and getCount reports 0, so no pages
 * appear. Each page receives its position, title, category id and the shared range type through
 * its argument Bundle.
 */
package com.wang.taking.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wang.taking.entity.Navigation;
import com.wang.taking.fragment.RecordGoodsFragment;

import java.util.ArrayList;

public class GoodsRecordAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private ArrayList navigations;
    private String rangeType;

    public GoodsRecordAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the list and range type, rebuilds titles in list order and asks the pager to
     * refresh. Every element must be a Navigation, or the cast throws.
     */
    public void updateNavigations(ArrayList navigations, String rangeType) {
        this.navigations = navigations;
        this.rangeType = rangeType;
        titles = new String[navigations.size()];
        for (int i = 0; i < navigations.size(); i++) {
            titles[i] = ((Navigation) navigations.get(i)).getTitle();
        }
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // An exception from the superclass, which commits the pending fragment transaction, is
        // only logged, so a failed commit does not stop the pager.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            Log.i("info", "crash____nullPointException");
        }
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new RecordGoodsFragment();
        Bundle args = new Bundle();
        //用bundle传递数据
        args.putInt("position", position);
        args.putString("title", titles[position]);
        args.putString("catId", ((Navigation) navigations.get(position)).getCateId());
        args.putString("rangeType", rangeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
