/*
 * Declares the tab bar and pager of the coupon layout as fixed fields, plus a @Bindable presenter
 * slot whose setter a subclass supplies. getViewModel returns whatever was last stored, or null
 * before any set.
 */
package com.wang.taking.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.income.CouponPresenter;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout activity_coupon.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected CouponPresenter mViewModel;

    protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the subclass decides what storing a presenter triggers.
     */
    public abstract void setViewModel(@Nullable CouponPresenter viewModel);

    @Nullable
    public CouponPresenter getViewModel() {
        return mViewModel;
    }
}
