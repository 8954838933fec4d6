/*
 * Holds the two views of the collect layout, a material TabLayout and a ViewPager2, as final
 * fields set once by the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout activity_mine_collect.
 */
public abstract class ActivityMineCollectBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Tab strip first, pager second; the subclass must pass them in that order.
     */
    protected ActivityMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
