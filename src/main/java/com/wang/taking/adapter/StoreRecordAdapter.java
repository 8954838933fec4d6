/*
 * Builds ViewPager pages, each a RecordStoreFragment whose arguments carry a category id from
 * navigateBeans, plus a store id in single-page mode. Tab mode makes one page per title, each
 * titled from titles; otherwise there is one untitled page. FragmentPagerAdapter calls getItem
 * only when it must create a page's fragment, so the Bundle set there is what the new fragment
 * receives.
 */
package com.wang.taking.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wang.taking.entity.RecomemdStoreNavagateBean;
import com.wang.taking.fragment.RecordStoreFragment;

import java.util.List;

public class StoreRecordAdapter extends FragmentPagerAdapter {
    private List titles;
    private String storeId;
    private List<RecomemdStoreNavagateBean> navigateBeans;
    private boolean tabMode;


    public StoreRecordAdapter(@NonNull FragmentManager fm, List titles, List navigateBeans, String storeId, boolean tabMode) {
        super(fm);
        this.titles = titles;
        this.navigateBeans = navigateBeans;
        this.storeId = storeId;
        this.tabMode = tabMode;
    }

    @Override

    public void finishUpdate(@NonNull ViewGroup container) {
        // Any exception the base class throws while committing its fragment transaction is caught
        // and logged under the tag "info", so the pager carries on instead of the exception
        // propagating.
        try{
            super.finishUpdate(container);
        }catch (Exception e){
            Log.i("info", "crash____nullPointException");
        }
    }

    @Override
    public int getCount() {
        return tabMode? titles.size():1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if(tabMode){
            // The loop matches only when i equals position, so in effect it builds the fragment
            // for navigateBeans.get(position) when position lies within navigateBeans.
            for(int i = 0;i<navigateBeans.size();i++){
                if(position == i){
                    fragment = new RecordStoreFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("subId",navigateBeans.get(position).getCateId());
                    fragment.setArguments(bundle);
                }
            }


        }else{
            // getCount returns 1 in this mode, so position is 0 and the storeId branch is the one
            // taken.
            fragment = new RecordStoreFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subId",navigateBeans.get(position).getCateId());
            if(position == 0){
                bundle.putString("storeId",storeId);
            }else{
                bundle.putString("storeId","");
            }
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Tab mode returns the title at that position, cast to CharSequence; the single page gets
        // an empty title.
        return tabMode?(CharSequence) titles.get(position):"";
    }
}
