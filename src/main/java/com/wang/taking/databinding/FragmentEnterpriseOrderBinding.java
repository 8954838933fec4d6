/*
 * Holds the enterprise order layout's TabLayout and ViewPager2 as public final fields that the
 * generated subclass fills once in its constructor; the layout declares no variables, so callers
 * only read these two fields.
 */
package com.wang.taking.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout fragment_enterprise_order: the order tabs and their pager.
 */
public abstract class FragmentEnterpriseOrderBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes the views already cast from the array that mapBindings returned, with a
     * count of zero observed fields.
     */
    protected FragmentEnterpriseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
