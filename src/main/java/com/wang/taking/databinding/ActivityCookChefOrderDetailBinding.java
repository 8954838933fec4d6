/*
 * Gives typed access to the two views with ids in the activity_cook_chef_order_detail layout, a
 * TextView and a RecyclerView, and supplies static factories that produce a binding for it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, while
 * bind wraps a view tree that is already inflated. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones that take a
 * component. A concrete subclass locates the views and hands them to the protected constructor.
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

public abstract class ActivityCookChefOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass locates the views before passing them in. The fields are final, so a binding
   * keeps the same view objects for its whole life, and callers reach them without findViewById.
   */
  protected ActivityCookChefOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCookChefOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCookChefOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookChefOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookChefOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cook_chef_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCookChefOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityCookChefOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cook_chef_order_detail, null, false, component);
  }

  public static ActivityCookChefOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookChefOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookChefOrderDetailBinding)bind(component, view, R.layout.activity_cook_chef_order_detail);
  }
}
