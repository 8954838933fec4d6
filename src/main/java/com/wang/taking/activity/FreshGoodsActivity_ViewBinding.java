/*
 * Uses ButterKnife to bind FreshGoodsActivity's view fields by id and route clicks on the ad image
 * to onViewClicked, and undoes all of it in unbind. The one-argument constructor searches from the
 * window's decor view, while the two-argument one takes any root. The ad view is looked up once
 * for both its field and its listener, then kept in viewIvAD so unbind can detach the listener.
 * Each lookup goes through ButterKnife's required-view helpers, which throw when an id is missing
 * or the view has the wrong type.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.entity.HoveringScrollview;
import com.wang.taking.view.FlyBanner;

public class FreshGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FreshGoodsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewIvAD;

  @UiThread
  public FreshGoodsActivity_ViewBinding(FreshGoodsActivity target) {
    // Uses the decor view as the root, so every id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreshGoodsActivity_ViewBinding(final FreshGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.fresh_goods_parentScrollView, "field 'parentScrollView'", HoveringScrollview.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.fresh_goods_parentContent, "field 'parentContent'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.fresh_goods_header, "field 'header'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.fresh_goods_banner, "field 'banner'", FlyBanner.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.fresh_goods_ivBack, "field 'ivBack'", ImageView.class);
    target.scrollGoodsContent = Utils.findRequiredViewAsType(source, R.id.fresh_goods_scrollGoodsContent, "field 'scrollGoodsContent'", LinearLayout.class);
    // The view is found once and cast separately because it needs both a field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.fresh_goods_ivAD, "field 'ivAD' and method 'onViewClicked'");
    target.ivAD = Utils.castView(view, R.id.fresh_goods_ivAD, "field 'ivAD'", ImageView.class);
    viewIvAD = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.fresh_goods_llTitleContent, "field 'llTitleContent'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.fresh_goods_tvNoData, "field 'tvNoData'", TextView.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.hoveringLayout = Utils.findRequiredViewAsType(source, R.id.hoveringLayout, "field 'hoveringLayout'", HorizontalScrollView.class);
    target.search02 = Utils.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.fresh_goods_llTitle, "field 'llTitle'", LinearLayout.class);
    target.floatTvTitle = Utils.findRequiredViewAsType(source, R.id.fresh_goods_floatTvTitle, "field 'floatTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fresh_goods_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshGoodsActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScrollView = null;
    target.parentContent = null;
    target.header = null;
    target.banner = null;
    target.ivBack = null;
    target.scrollGoodsContent = null;
    target.ivAD = null;
    target.llTitleContent = null;
    target.tvNoData = null;
    target.search01 = null;
    target.hoveringLayout = null;
    target.search02 = null;
    target.llTitle = null;
    target.floatTvTitle = null;
    target.recyclerView = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // listener.
    viewIvAD.setOnClickListener(null);
    viewIvAD = null;
  }
}
