/*
 * Fills DoanationRangeActivity's refresh and rangeList fields from its layout, a
 * TwinklingRefreshLayout and a RecyclerView, and nulls them again on unbind. Both views are
 * required: if either id is missing or has another type, construction throws, so the activity
 * never runs with one of them null.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class DoanationRangeActivity_ViewBinding implements Unbinder {
  private DoanationRangeActivity target;

  @UiThread
  public DoanationRangeActivity_ViewBinding(DoanationRangeActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoanationRangeActivity_ViewBinding(DoanationRangeActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.donation_range_refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rangeList = Utils.findRequiredViewAsType(source, R.id.donation_range_rangeList, "field 'rangeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoanationRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rangeList = null;
  }
}
