/*
 * Holds the typed views of the restaurant detail layout: a back image, a banner pager, an image, a
 * content container, a list and title and address texts. It also holds the
 * RestaurantDetailViewModel slot and the static ways to inflate that layout or bind a view to it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.activity_restaurant_detail. A subclass supplies the
 * seven views through the constructor and implements setViewModel, while getViewModel reads
 * mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.ui.enterprise.viewmodel.RestaurantDetailViewModel;
import com.wang.taking.view.gallery.BannerViewPager;

public abstract class ActivityRestaurantDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the view found in the
   * layout.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected RestaurantDetailViewModel mViewModel;

  protected ActivityRestaurantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, BannerViewPager bannerPager,
      ImageView imageView, LinearLayoutCompat layoutContent, RecyclerView recyclerView,
      TextView tvTitle, TextView tvAddress) {
    // The seven views after _localFieldCount are matched by position, so a subclass must keep this
    // exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.bannerPager = bannerPager;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
  }

  /**
   * Abstract, so the subclass chooses how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable RestaurantDetailViewModel viewModel);

  @Nullable
  public RestaurantDetailViewModel getViewModel() {
    // Returns null until a model is set, or after it is set to null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always a detail binding.
    return ViewDataBinding.<ActivityRestaurantDetailBinding>inflateInternal(inflater, R.layout.activity_restaurant_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantDetailBinding>inflateInternal(inflater, R.layout.activity_restaurant_detail, null, false, component);
  }

  public static ActivityRestaurantDetailBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If ViewDataBinding.bind returns another binding class, this cast throws ClassCastException.
    return (ActivityRestaurantDetailBinding)bind(component, view, R.layout.activity_restaurant_detail);
  }
}
