/*
 * Exposes the RecyclerView of the activity_client_coupon_meals layout as a typed field, and
 * provides static factories that inflate that layout or attach to a view already inflated from it.
 * Each shorter overload fills in DataBindingUtil's default component, and the chain ends in
 * inflateInternal or the base bind, with the layout id fixed to this layout.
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
public abstract class ActivityClientCouponMealsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Takes the view a subclass located in the layout. The final field cannot be reassigned
   * afterwards.
   */
  protected ActivityClientCouponMealsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static ActivityClientCouponMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityClientCouponMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets LayoutInflater compute layout params. attachToRoot true also adds the
    // inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityClientCouponMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientCouponMealsBinding>inflateInternal(inflater, R.layout.activity_client_coupon_meals, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityClientCouponMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientCouponMealsBinding>inflateInternal(inflater, R.layout.activity_client_coupon_meals, null, false, component);
  }
  /**
   * Binds to a view that already exists. The cast assumes that view was inflated from
   * activity_client_coupon_meals.
   */
  public static ActivityClientCouponMealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityClientCouponMealsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClientCouponMealsBinding)bind(component, view, R.layout.activity_client_coupon_meals);
  }
}
