/*
 * Holds the two referenced views of the comment success layout, a toolbar container and a confirm
 * text, plus static ways to inflate that layout or bind a view to it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_restaurant_comment_success. The shorter forms supply DataBindingUtil's default
 * component.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public abstract class ActivityRestaurantCommentSuccessBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it to reach anything layout-specific.
   */
  @NonNull
  public final View layoutToolbar;

  @NonNull
  public final TextView tvConfirm;

  protected ActivityRestaurantCommentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutToolbar, TextView tvConfirm) {
    // The count is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityRestaurantCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always a success binding.
    return ViewDataBinding.<ActivityRestaurantCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_restaurant_comment_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_restaurant_comment_success, null, false, component);
  }

  public static ActivityRestaurantCommentSuccessBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantCommentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of another class from ViewDataBinding.bind makes this cast throw
    // ClassCastException.
    return (ActivityRestaurantCommentSuccessBinding)bind(component, view, R.layout.activity_restaurant_comment_success);
  }
}
