/*
 * Gives typed access to the fourteen id-tagged views of the activity_restaurant_order_detail
 * layout. It also offers static factories that either inflate that layout or wrap a view that was
 * already inflated from it. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated counterpart. That counterpart calls
 * ViewDataBinding's inflateInternal or bind with this layout id. A subclass supplies the views
 * through the protected constructor, and the public final fields do not change after that.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public abstract class ActivityRestaurantOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCall;

  @NonNull
  public final CardView cartBottom;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayoutCompat layoutLocation;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the view whose layout id is recycle_view_2, so the field name does not follow the id.
   */
  @NonNull
  public final RecyclerView recycleViewSecond;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusBtn;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The parameters follow the field order, which is alphabetical by field name. Several parameters
   * share a type, for example the two CardViews, the two RecyclerViews and the six TextViews. A
   * subclass that swaps two of them still compiles but wires each field to the wrong view.
   */
  protected ActivityRestaurantOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCall, CardView cartBottom, AppCompatImageView imgBack,
      ImageView imgCall, LinearLayoutCompat layoutLocation, LinearLayoutCompat layoutTitle,
      RecyclerView recycleView, RecyclerView recycleViewSecond, TextView tvAddress, TextView tvName,
      TextView tvPayTip, TextView tvStatus, TextView tvStatusBtn, TextView tvTotalPrice) {
    // _localFieldCount is the number of observable fields the subclass tracks. The order-detail
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.cartBottom = cartBottom;
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.layoutLocation = layoutLocation;
    this.layoutTitle = layoutTitle;
    this.recycleView = recycleView;
    this.recycleViewSecond = recycleViewSecond;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPayTip = tvPayTip;
    this.tvStatus = tvStatus;
    this.tvStatusBtn = tvStatusBtn;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantOrderDetailBinding inflateDetachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ActivityRestaurantOrderDetailBinding>inflateInternal(inflater, R.layout.activity_restaurant_order_detail, null, false, component);
  }

  public static ActivityRestaurantOrderDetailBinding bindView(@NonNull View view) {
    // Use this for a view already inflated from this layout. The cast in bindViewWithComponent
    // assumes that layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantOrderDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the general binding type. This cast holds only when the view came from
    // activity_restaurant_order_detail.
    return (ActivityRestaurantOrderDetailBinding)bind(component, view, R.layout.activity_restaurant_order_detail);
  }

  @NonNull
  public static ActivityRestaurantOrderDetailBinding inflateDetached(
      @NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantOrderDetailBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // the layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantOrderDetailBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout id as the detached path. Only the parent and attach arguments differ.
    return ViewDataBinding.<ActivityRestaurantOrderDetailBinding>inflateInternal(inflater, R.layout.activity_restaurant_order_detail, root, attachToRoot, component);
  }
}
