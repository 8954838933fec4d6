/*
 * Holds the menu screen's views and a bindable PickMenuViewModel. It can create itself either by
 * inflating activity_pick_menu or by binding a view that is already inflated. Both paths use
 * DataBindingUtil's default component, so any binding adapters come from there.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.wang.taking.ui.enterprise.viewmodel.PickMenuViewModel;

/**
 * The views of activity_pick_menu that the menu screen reaches: the table bar, the category and
 * dish lists, and the cart bar with its totals.
 */
public abstract class ActivityPickMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDishes;

  @NonNull
  public final ImageView shopCartButton;

  @NonNull
  public final LinearLayout shopCartView;

  @NonNull
  public final LinearLayout tableOrderBar;

  @NonNull
  public final LinearLayout tableOrderLayout;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Written through the subclass's setViewModel; no getter is declared in this class.
   */
  @Bindable
  protected PickMenuViewModel viewModel;

  /**
   * The eleven views arrive already looked up and are stored in the fields of the same names;
   * order matters because several parameters share a type.
   */
  protected ActivityPickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBar, TextView btnFinish, RecyclerView rvCategory, RecyclerView rvDishes,
      ImageView shopCartButton, LinearLayout shopCartView, LinearLayout tableOrderBar,
      LinearLayout tableOrderLayout, TextView tvTableName, TextView tvTotalNum, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnFinish = btnFinish;
    this.rvCategory = rvCategory;
    this.rvDishes = rvDishes;
    this.shopCartButton = shopCartButton;
    this.shopCartView = shopCartView;
    this.tableOrderBar = tableOrderBar;
    this.tableOrderLayout = tableOrderLayout;
    this.tvTableName = tvTableName;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setViewModel(@Nullable PickMenuViewModel viewModel);

  @NonNull
  public static ActivityPickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step. When attachToRoot is false, root
    // only supplies layout params; when it is true, the new tree is added to root.
    return ViewDataBinding.<ActivityPickMenuBinding>inflateInternal(inflater, R.layout.activity_pick_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickMenuBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_pick_menu; the cast relies on the layout id
    // passed here matching this binding class.
    return (ActivityPickMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pick_menu);
  }
}
