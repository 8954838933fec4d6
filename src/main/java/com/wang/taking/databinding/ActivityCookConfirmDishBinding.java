/*
 * Holds the six views with ids in the activity_cook_confirm_dish layout (the TextViews btnAddDish
 * and btnSubmit, an EditText, a RecyclerView and two total TextViews) and provides static
 * factories to obtain a binding. Inflating goes through ViewDataBinding.inflateInternal with this
 * layout id, and binding an existing tree goes through ViewDataBinding.bind with the same id. The
 * convenience overloads supply DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * fills the fields through the protected constructor.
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

public abstract class ActivityCookConfirmDishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddDish;
  @NonNull
  public final android.widget.TextView btnSubmit;
  @NonNull
  public final android.widget.EditText etRemark;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvTotalNum;
  @NonNull
  public final android.widget.TextView tvTotalPrice;

  /**
   * Parameters follow slot order 1 to 6 of the subclass's id table. Adding a view means inserting
   * it at the matching position here, in the field list and in the subclass's casts.
   */
  protected ActivityCookConfirmDishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAddDish, android.widget.TextView btnSubmit, android.widget.EditText etRemark, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvTotalNum, android.widget.TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDish = btnAddDish;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityCookConfirmDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCookConfirmDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookConfirmDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookConfirmDishBinding>inflateInternal(inflater, R.layout.activity_cook_confirm_dish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCookConfirmDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookConfirmDishBinding>inflateInternal(inflater, R.layout.activity_cook_confirm_dish, null, false, component);
  }

  public static ActivityCookConfirmDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookConfirmDishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (ActivityCookConfirmDishBinding)bind(component, view, R.layout.activity_cook_confirm_dish);
  }
}
