/*
 * Gives typed access to five views of the activity_cook_chef layout: the root, a ViewPager2, a
 * TabLayout, a title text and a search input. Static factories either inflate that layout or wrap
 * an already inflated view. Overloads without a component fall back to DataBindingUtil's default
 * component, and every path ends at inflateInternal or the base bind with this layout id.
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

@SuppressWarnings("unchecked")
public abstract class ActivityCookChefBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchInput;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  /**
   * Subclasses must pass the views in this exact order: root, pager, tabs, title, search. Each is
   * stored in a final field, so a misordered argument would only show up as a class cast or a
   * wrong view.
   */
  protected ActivityCookChefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat rootLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleView,
      android.widget.EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.searchInput = searchInput;
  }
  @NonNull
  public static ActivityCookChefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCookChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if present, supplies layout params. attachToRoot true also adds the result to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCookChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all reach this call, with the layout fixed to activity_cook_chef.
    return ViewDataBinding.<ActivityCookChefBinding>inflateInternal(inflater, R.layout.activity_cook_chef, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityCookChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCookChefBinding>inflateInternal(inflater, R.layout.activity_cook_chef, null, false, component);
  }
  /**
   * Wraps a view that already exists. The cast expects it to come from activity_cook_chef.
   */
  public static ActivityCookChefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCookChefBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for activity_cook_chef, cast to this type.
    return (ActivityCookChefBinding)bind(component, view, R.layout.activity_cook_chef);
  }
}
