/*
 * Binds a QuarterSubListActivity's TwinklingRefreshLayout and list to fields and releases both on
 * a single unbind call.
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

public class QuarterSubListActivity_ViewBinding implements Unbinder {
  private QuarterSubListActivity target;

  @UiThread
  public QuarterSubListActivity_ViewBinding(QuarterSubListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarterSubListActivity_ViewBinding(QuarterSubListActivity target, View source) {
    this.target = target;

    // Throws if the refresh layout id is missing or the view is not a TwinklingRefreshLayout,
    // before the list field is set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.quarter_sub_list_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.quarter_sub_list_recylerView, "field 'recylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarterSubListActivity target = this.target;
    // A repeated call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recylerView = null;
  }
}
