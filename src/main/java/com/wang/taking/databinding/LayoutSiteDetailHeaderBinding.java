/*
 * A data-binding holder for the site detail header layout. Each view with an ID in
 * layout_site_detail_header becomes a public final field, and the constructor fills these fields
 * once from views that a subclass finds. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() through the deprecated
 * overloads. Each result is cast to this type, so the layout must map to a subclass of it.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public abstract class LayoutSiteDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final LinearLayoutCompat layoutBxImg;

  @NonNull
  public final LinearLayoutCompat layoutKnow;

  @NonNull
  public final LinearLayoutCompat layoutTip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvBxImg;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBxImg;

  @NonNull
  public final View viewKnow;

  @NonNull
  public final View viewTip;

  /**
   * The parameter order here is the contract with the subclass, which passes views pulled from its
   * binding array. _localFieldCount goes to the base class as the number of observable fields it
   * tracks, and the shown subclass passes 0.
   */
  protected LayoutSiteDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTitle, LinearLayoutCompat layoutBxImg, LinearLayoutCompat layoutKnow,
      LinearLayoutCompat layoutTip, RecyclerView recycleView, AppCompatTextView tvBxImg,
      AppCompatTextView tvDistance, AppCompatTextView tvKnow, AppCompatTextView tvShare,
      AppCompatTextView tvTip, AppCompatTextView tvTitle, AppCompatTextView tvTitle2, View view,
      View viewBxImg, View viewKnow, View viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.layoutBxImg = layoutBxImg;
    this.layoutKnow = layoutKnow;
    this.layoutTip = layoutTip;
    this.recycleView = recycleView;
    this.tvBxImg = tvBxImg;
    this.tvDistance = tvDistance;
    this.tvKnow = tvKnow;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.view = view;
    this.viewBxImg = viewBxImg;
    this.viewKnow = viewKnow;
    this.viewTip = viewTip;
  }

  @Deprecated
  @NonNull
  public static LayoutSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is always this header resource. If attachToRoot is true, the inflated view is
    // added to root; if it is false, root only supplies layout parameters.
    return (LayoutSiteDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_site_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the header is inflated detached. Layout parameters
    // from a parent are therefore not applied until the caller adds the view somewhere.
    return (LayoutSiteDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_site_detail_header, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_site_detail_header. It goes through the
   * deprecated overload with the default component.
   */
  public static LayoutSiteDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSiteDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because ViewDataBinding.bind
    // chooses the binding class from the layout ID.
    return (LayoutSiteDetailHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_site_detail_header);
  }

  @NonNull
  public static LayoutSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument deprecated inflate, which in turn passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
