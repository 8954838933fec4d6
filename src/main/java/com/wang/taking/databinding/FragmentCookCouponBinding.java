/*
 * Holds the ViewPager2 and TabLayout of fragment_cook_coupon and offers static helpers to inflate
 * that layout or bind an already inflated view. Each helper without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. Only those deprecated
 * overloads pass the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.R;

public abstract class FragmentCookCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The two views are stored by position. Their types differ, so a swapped argument would fail to
   * compile.
   */
  protected FragmentCookCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCookCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates with no parent and attachToRoot
    // false. The caller then adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCookCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookCouponBinding>inflateInternal(inflater, R.layout.fragment_cook_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCookCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, matching the one-argument inflate.
    return ViewDataBinding.<FragmentCookCouponBinding>inflateInternal(inflater, R.layout.fragment_cook_coupon, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_cook_coupon, and looks up its binding with the
   * default component.
   */
  public static FragmentCookCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for that layout id is of this type.
    return (FragmentCookCouponBinding)bind(component, view, R.layout.fragment_cook_coupon);
  }
}
