/*
 * Gives typed access to the 28 id-tagged views of the activity_search_restaurant layout: the
 * search field, the pick bars, the filter panels, six lists and the action texts. Static factories
 * inflate that layout, detached or attached, or wrap a view already inflated from it. The
 * factories without a component argument fetch DataBindingUtil's default component and forward to
 * their deprecated counterparts. Those counterparts call ViewDataBinding's inflateInternal or bind
 * with this layout id. A subclass fills every field once through the protected constructor, and
 * the fields are final after that.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public abstract class ActivitySearchRestaurantBinding extends ViewDataBinding {
  /**
   * Holds the view whose layout id is edt, so the field name does not follow the id.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFlavorArrow;

  @NonNull
  public final ImageView imgPickFilter;

  @NonNull
  public final ImageView imgPickLocation;

  @NonNull
  public final LinearLayoutCompat layoutFilter;

  @NonNull
  public final LinearLayoutCompat layoutFilterBody;

  @NonNull
  public final LinearLayoutCompat layoutFilterContent;

  @NonNull
  public final LinearLayoutCompat layoutFlavor;

  @NonNull
  public final LinearLayoutCompat layoutLocation;

  @NonNull
  public final RelativeLayout layoutPickFilter;

  @NonNull
  public final RelativeLayout layoutPickFlavor;

  @NonNull
  public final RelativeLayout layoutPickLocation;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Holds the view with id recycler_view, the only list whose name has no suffix. It is separate
   * from the five suffixed lists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewDistance;

  @NonNull
  public final RecyclerView recyclerViewFlavor;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvAllFlavor;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvReset;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBlank;

  /**
   * All 28 views arrive in field order, which is alphabetical by field name. Many parameters share
   * a type: four ImageViews, five LinearLayoutCompats, four RelativeLayouts, six RecyclerViews and
   * seven TextViews. A swapped pair therefore still compiles and only shows up as the wrong view
   * reacting at run time.
   */
  protected ActivitySearchRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView imgBack, ImageView imgFlavorArrow,
      ImageView imgPickFilter, ImageView imgPickLocation, LinearLayoutCompat layoutFilter,
      LinearLayoutCompat layoutFilterBody, LinearLayoutCompat layoutFilterContent,
      LinearLayoutCompat layoutFlavor, LinearLayoutCompat layoutLocation,
      RelativeLayout layoutPickFilter, RelativeLayout layoutPickFlavor,
      RelativeLayout layoutPickLocation, RelativeLayout layoutTitle, RecyclerView recyclerView,
      RecyclerView recyclerViewArea, RecyclerView recyclerViewDate,
      RecyclerView recyclerViewDistance, RecyclerView recyclerViewFlavor,
      RecyclerView recyclerViewTime, TextView tvAllFlavor, TextView tvArea, TextView tvConfirm,
      TextView tvFilter, TextView tvLocation, TextView tvNear, TextView tvReset, View viewBlank) {
    // The local field count goes to ViewDataBinding, which sizes its observer tracking from it.
    // The search subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgBack = imgBack;
    this.imgFlavorArrow = imgFlavorArrow;
    this.imgPickFilter = imgPickFilter;
    this.imgPickLocation = imgPickLocation;
    this.layoutFilter = layoutFilter;
    this.layoutFilterBody = layoutFilterBody;
    this.layoutFilterContent = layoutFilterContent;
    this.layoutFlavor = layoutFlavor;
    this.layoutLocation = layoutLocation;
    this.layoutPickFilter = layoutPickFilter;
    this.layoutPickFlavor = layoutPickFlavor;
    this.layoutPickLocation = layoutPickLocation;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewArea = recyclerViewArea;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewDistance = recyclerViewDistance;
    this.recyclerViewFlavor = recyclerViewFlavor;
    this.recyclerViewTime = recyclerViewTime;
    this.tvAllFlavor = tvAllFlavor;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
    this.tvLocation = tvLocation;
    this.tvNear = tvNear;
    this.tvReset = tvReset;
    this.viewBlank = viewBlank;
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRestaurantBinding inflateDetachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivitySearchRestaurantBinding>inflateInternal(inflater, R.layout.activity_search_restaurant, null, false, component);
  }

  public static ActivitySearchRestaurantBinding bindView(@NonNull View view) {
    // Fetches the default component, then casts through bindViewWithComponent.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchRestaurantBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search_restaurant.
    return (ActivitySearchRestaurantBinding)bind(component, view, R.layout.activity_search_restaurant);
  }

  @NonNull
  public static ActivitySearchRestaurantBinding inflateDetached(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchRestaurantBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRestaurantBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout id as the detached path. Only the parent and attach arguments differ.
    return ViewDataBinding.<ActivitySearchRestaurantBinding>inflateInternal(inflater, R.layout.activity_search_restaurant, root, attachToRoot, component);
  }
}
