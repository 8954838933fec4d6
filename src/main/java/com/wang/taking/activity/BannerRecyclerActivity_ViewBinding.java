/*
 * Binds a FlyBanner, a list and a no-data layout of a BannerRecyclerActivity to its fields, and
 * nulls them when unbind runs. All three are required: if the layout lacks any of these ids, the
 * constructor throws before the activity can use them.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlyBanner;

public class BannerRecyclerActivity_ViewBinding implements Unbinder {
  private BannerRecyclerActivity target;

  @UiThread
  public BannerRecyclerActivity_ViewBinding(BannerRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerRecyclerActivity_ViewBinding(BannerRecyclerActivity target, View source) {
    this.target = target;

    // FlyBanner is the project's own view class; the layout must declare this class at R.id.banner
    // or the type check fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", FlyBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerRecyclerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped; no listener was added, so the banner gets no other cleanup from
    // this class.
    target.banner = null;
    target.recyclerView = null;
    target.layout_noData = null;
  }
}
