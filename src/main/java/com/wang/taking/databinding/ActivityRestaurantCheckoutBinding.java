/*
 * Holds the typed view references and the view model slot for the restaurant checkout layout, plus
 * the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. Both use
 * R.layout.activity_restaurant_checkout, and the shorter forms fill in DataBindingUtil's default
 * component. A subclass supplies the nine views through the constructor and implements
 * setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.ui.enterprise.viewmodel.CheckoutViewModel;

public abstract class ActivityRestaurantCheckoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * view found when the binding was built.
   */
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final RelativeLayout layoutCheckOut;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected CheckoutViewModel mViewModel;

  protected ActivityRestaurantCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editRemark, RelativeLayout layoutCheckOut,
      LinearLayout layoutOrder, RecyclerView recyclerView, RecyclerView recyclerViewOrder,
      TextView tvBack, TextView tvCheckOut, TextView tvTotalNum, TextView tvTotalPrice) {
    // _localFieldCount is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.editRemark = editRemark;
    this.layoutCheckOut = layoutCheckOut;
    this.layoutOrder = layoutOrder;
    this.recyclerView = recyclerView;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvBack = tvBack;
    this.tvCheckOut = tvCheckOut;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    // Returns null until setViewModel stores a model, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRestaurantCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which passes a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always a checkout binding.
    return ViewDataBinding.<ActivityRestaurantCheckoutBinding>inflateInternal(inflater, R.layout.activity_restaurant_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityRestaurantCheckoutBinding>inflateInternal(inflater, R.layout.activity_restaurant_checkout, null, false, component);
  }

  public static ActivityRestaurantCheckoutBinding bind(@NonNull View view) {
    // Uses the default component, which is the same path as the shorter inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If ViewDataBinding.bind returns a binding of another class, this cast throws
    // ClassCastException.
    return (ActivityRestaurantCheckoutBinding)bind(component, view, R.layout.activity_restaurant_checkout);
  }
}
