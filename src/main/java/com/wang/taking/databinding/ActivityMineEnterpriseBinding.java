/*
 * Gives the enterprise screen typed handles to its two LinearLayouts, its TabLayout and its
 * ViewPager2 pager, so callers reach these views through fields. A subclass looks the views up and
 * passes them in through the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout activity_mine_enterprise.
 */
public abstract class ActivityMineEnterpriseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout authLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The three leading arguments go to ViewDataBinding unchanged; the four views are stored as
     * given.
     */
    protected ActivityMineEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout authLayout, LinearLayout shareLayout, TabLayout tabLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLayout = authLayout;
        this.shareLayout = shareLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
