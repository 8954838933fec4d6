/*
 * Holds typed references to sixteen views of the restaurant comment layout: rating bars, lists,
 * texts, images and containers. It also provides static ways to inflate that layout or bind an
 * existing view to it. It has no view model field, so callers reach the views directly. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_restaurant_comment. Each bind overload ends in ViewDataBinding.bind with the
 * same layout. Overloads without a component use DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.view.ratingbar.AndRatingBar;

public abstract class ActivityRestaurantCommentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once by the constructor from views found in
   * the layout.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final LinearLayoutCompat layoutLocation;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  /**
   * The three AndRatingBar fields are separate views. Which one a caller reads depends on the
   * field name as assigned by the subclass's slot order.
   */
  @NonNull
  public final AndRatingBar ratingBarDish;

  @NonNull
  public final AndRatingBar ratingBarHygiene;

  @NonNull
  public final AndRatingBar ratingBarService;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * A subclass must pass all sixteen views in exactly this order, because each argument is matched
   * by position, not by type or ID. For example, a swapped recycleView and recycleView2 would
   * compile but bind the wrong lists.
   */
  protected ActivityRestaurantCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, ImageView imgCall, ImageView imgCard,
      LinearLayoutCompat layoutComment, LinearLayoutCompat layoutLocation,
      LinearLayoutCompat layoutTitle, AndRatingBar ratingBarDish, AndRatingBar ratingBarHygiene,
      AndRatingBar ratingBarService, RecyclerView recycleView, RecyclerView recycleView2,
      TextView tvAddress, TextView tvConfirm, TextView tvName, TextView tvStatus,
      TextView tvStatusDesc) {
    // _localFieldCount goes straight to ViewDataBinding; no field here observes anything.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.imgCard = imgCard;
    this.layoutComment = layoutComment;
    this.layoutLocation = layoutLocation;
    this.layoutTitle = layoutTitle;
    this.ratingBarDish = ratingBarDish;
    this.ratingBarHygiene = ratingBarHygiene;
    this.ratingBarService = ratingBarService;
    this.recycleView = recycleView;
    this.recycleView2 = recycleView2;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  @NonNull
  public static ActivityRestaurantCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every path through this method builds a comment binding.
    return ViewDataBinding.<ActivityRestaurantCommentBinding>inflateInternal(inflater, R.layout.activity_restaurant_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityRestaurantCommentBinding>inflateInternal(inflater, R.layout.activity_restaurant_comment, null, false, component);
  }

  public static ActivityRestaurantCommentBinding bind(@NonNull View view) {
    // Passes the default component into the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the binding returned for the view is of another class, this cast throws
    // ClassCastException.
    return (ActivityRestaurantCommentBinding)bind(component, view, R.layout.activity_restaurant_comment);
  }
}
