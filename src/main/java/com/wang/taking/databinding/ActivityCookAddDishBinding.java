/*
 * Gives typed access to the five views of the activity_cook_add_dish layout: a check-out area, a
 * category list, a dish list, and two text views for total count and total price. Static factories
 * inflate that layout or wrap an already inflated view. Overloads without a component take
 * DataBindingUtil's default component, and all of them end at inflateInternal or the base bind,
 * with this layout id.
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
public abstract class ActivityCookAddDishBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout layoutCheckOut;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewCategory;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewDishes;
  @NonNull
  public final android.widget.TextView tvTotalNum;
  @NonNull
  public final android.widget.TextView tvTotalPrice;
  /**
   * Subclasses supply the five views in this parameter order. Each is stored in a final field, so
   * swapping two arguments would bind the wrong view without any error.
   */
  protected ActivityCookAddDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout layoutCheckOut,
      androidx.recyclerview.widget.RecyclerView recycleViewCategory,
      androidx.recyclerview.widget.RecyclerView recycleViewDishes,
      android.widget.TextView tvTotalNum, android.widget.TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCheckOut = layoutCheckOut;
    this.recycleViewCategory = recycleViewCategory;
    this.recycleViewDishes = recycleViewDishes;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }
  @NonNull
  public static ActivityCookAddDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCookAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params. attachToRoot decides whether the result is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCookAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed to activity_cook_add_dish.
    return ViewDataBinding.<ActivityCookAddDishBinding>inflateInternal(inflater, R.layout.activity_cook_add_dish, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityCookAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCookAddDishBinding>inflateInternal(inflater, R.layout.activity_cook_add_dish, null, false, component);
  }
  /**
   * Wraps an existing view. The cast expects that view to have been inflated from
   * activity_cook_add_dish.
   */
  public static ActivityCookAddDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCookAddDishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookAddDishBinding)bind(component, view, R.layout.activity_cook_add_dish);
  }
}
