/*
 * Holds typed references to thirteen views of one layout, so callers reach them as fields instead
 * of looking each up by id. A subclass finds the views and passes them to the constructor, which
 * stores each one once; the fields are final and never reassigned afterwards.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_dish_detail that DishDetailActivity reads.
 */
public abstract class ActivityDishDetailBinding extends ViewDataBinding {
  @NonNull public final ImageView backButton;
  @NonNull public final RecyclerView banner;
  @NonNull public final LinearLayout layout1;
  @NonNull public final LinearLayout layout2;
  @NonNull public final TextView tv1;
  @NonNull public final TextView tv2;
  @NonNull public final TextView tvLike;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvShare;
  @NonNull public final View view1;
  @NonNull public final View view2;
  @NonNull public final WebView webView;

  /**
   * The three leading arguments go straight to ViewDataBinding; the rest arrive already cast to
   * their view types, in the same order as the fields are declared.
   */
  protected ActivityDishDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView banner, LinearLayout layout1, LinearLayout layout2, TextView tv1,
      TextView tv2, TextView tvLike, TextView tvName, TextView tvPrice, TextView tvShare, View view1,
      View view2, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.banner = banner;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }
}
