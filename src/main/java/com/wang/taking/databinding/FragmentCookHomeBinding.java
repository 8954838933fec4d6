/*
 * Holds typed references to ten views of fragment_cook_home: three sections typed as plain View, a
 * ViewPager2 with its TabLayout, and five TextViews. Static helpers either inflate the layout or
 * bind an already inflated view. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to deprecated overloads, which alone pass the layout id to
 * ViewDataBinding.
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

public abstract class FragmentCookHomeBinding extends ViewDataBinding {
  /**
   * The three layout fields are plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final android.view.View layoutBottom;
  @NonNull
  public final android.view.View layoutMiddle;
  @NonNull
  public final android.view.View layoutTop;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  /**
   * Five TextView fields follow one another in the constructor, so their argument order matters.
   */
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Stores each view by position. The five trailing TextView parameters could be swapped without a
   * compile error, pointing a field at the wrong text.
   */
  protected FragmentCookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutBottom, android.view.View layoutMiddle, android.view.View layoutTop, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvCount, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvStatus, android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, so the caller attaches the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type to this base class.
    return ViewDataBinding.<FragmentCookHomeBinding>inflateInternal(inflater, R.layout.fragment_cook_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false attach, like the one-argument inflate.
    return ViewDataBinding.<FragmentCookHomeBinding>inflateInternal(inflater, R.layout.fragment_cook_home, null, false, component);
  }

  public static FragmentCookHomeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_cook_home. The default component is fetched here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentCookHomeBinding)bind(component, view, R.layout.fragment_cook_home);
  }
}
