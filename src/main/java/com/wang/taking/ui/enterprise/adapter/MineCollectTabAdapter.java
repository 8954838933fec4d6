/*
 * Supplies two ViewPager2 pages for the collection screen: position 0 is the menu collection
 * fragment, and any other position is the store collection fragment.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wang.taking.ui.enterprise.view.mine.MineCollectMenuFragment;
import com.wang.taking.ui.enterprise.view.mine.MineCollectStoreFragment;

public class MineCollectTabAdapter extends FragmentStateAdapter {

    public MineCollectTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Both fragments receive type 0; it does not vary with position.
        Integer type = 0;
        if (position == 0) {
            return MineCollectMenuFragment.newInstance(type);
        } else return MineCollectStoreFragment.newInstance(type);
    }

    @Override
    public int getItemCount() {
        // Two pages, matching the two branches in createFragment.
        return 2;
    }
}
