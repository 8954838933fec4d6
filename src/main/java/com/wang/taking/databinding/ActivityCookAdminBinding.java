/*
 * Gives typed access to the root LinearLayoutCompat and the BottomNavigationView of the
 * activity_cook_admin layout. Static factories inflate that layout or wrap a view already inflated
 * from it. Every overload without a component supplies DataBindingUtil's default component, and
 * all paths end at inflateInternal or the base bind with this layout id.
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
public abstract class ActivityCookAdminBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navView;
  /**
   * Unlike the coupon bindings, the root layout is public here, so callers can reach it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  /**
   * The parameter order is rootLayout, then navView, and the subclass must pass the views in that
   * order. Both fields are final once set.
   */
  protected ActivityCookAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat rootLayout,
      com.google.android.material.bottomnavigation.BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.navView = navView;
  }
  @NonNull
  public static ActivityCookAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCookAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root, when given, supplies layout params. attachToRoot true also adds the inflated tree to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCookAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookAdminBinding>inflateInternal(inflater, R.layout.activity_cook_admin, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityCookAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCookAdminBinding>inflateInternal(inflater, R.layout.activity_cook_admin, null, false, component);
  }
  /**
   * Binds an existing view. The cast assumes it came from activity_cook_admin.
   */
  public static ActivityCookAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCookAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookAdminBinding)bind(component, view, R.layout.activity_cook_admin);
  }
}
