/*
 * Wraps the activity_cook_coupon_detail layout, whose only view with an id is a RecyclerView, and
 * provides the standard ways to get a binding for it. inflate creates the tree via
 * ViewDataBinding.inflateInternal with this layout id, optionally under a parent, while bind takes
 * a tree that already exists. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work.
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

public abstract class ActivityCookCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies the list after locating it. The field is final, so it stays the same
   * view for the binding's whole life.
   */
  protected ActivityCookCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCookCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCookCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to, and the tree comes back
    // standalone.
    return ViewDataBinding.<ActivityCookCouponDetailBinding>inflateInternal(inflater, R.layout.activity_cook_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCookCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookCouponDetailBinding>inflateInternal(inflater, R.layout.activity_cook_coupon_detail, null, false, component);
  }

  public static ActivityCookCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookCouponDetailBinding)bind(component, view, R.layout.activity_cook_coupon_detail);
  }
}
