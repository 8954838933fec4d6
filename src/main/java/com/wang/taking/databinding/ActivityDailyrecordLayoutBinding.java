/*
 * Declares the included activity_base binding, a TabLayout and a ViewPager of the daily-record
 * layout, plus a @Bindable HdDetailData slot whose setter a subclass must provide. activityBase is
 * a full binding of its own rather than a plain view, so the subclass carries it through the same
 * binding lifecycle as this one.
 */
package com.wang.taking.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.wang.taking.databinding.ActivityBaseBinding;
import viewmodel.HdDetailData;

/**
 * Base binding for layout activity_dailyrecord_layout.
 */
public abstract class ActivityDailyrecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ActivityBaseBinding activityBase;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected HdDetailData mViewModel;

    /**
     * The included binding arrives already built by the subclass.
     */
    protected ActivityDailyrecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityBaseBinding activityBase, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBase = activityBase;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HdDetailData viewModel);

    @Nullable
    public HdDetailData getViewModel() {
        return mViewModel;
    }
}
