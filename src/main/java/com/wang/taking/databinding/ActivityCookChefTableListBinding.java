/*
 * Exposes the RecyclerView and the date TextView of the activity_cook_chef_table_list layout as
 * fixed fields and offers static ways to get a binding for it. The inflate family creates the view
 * tree through ViewDataBinding.inflateInternal with this layout's id, while the bind pair attaches
 * to a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated versions, so all paths meet in the
 * same two calls.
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

public abstract class ActivityCookChefTableListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * The view parameters come in the same order the subclass reads them from its bindings array:
   * the list first, then the date text.
   */
  protected ActivityCookChefTableListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityCookChefTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCookChefTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookChefTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityCookChefTableListBinding>inflateInternal(inflater, R.layout.activity_cook_chef_table_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCookChefTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookChefTableListBinding>inflateInternal(inflater, R.layout.activity_cook_chef_table_list, null, false, component);
  }

  public static ActivityCookChefTableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookChefTableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookChefTableListBinding)bind(component, view, R.layout.activity_cook_chef_table_list);
  }
}
