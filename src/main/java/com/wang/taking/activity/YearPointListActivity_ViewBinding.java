/*
 * Stores the refresh layout and list of the point list screen in the activity's fields. unbind
 * nulls both. The one-argument constructor searches the window's decor view.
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

public class YearPointListActivity_ViewBinding implements Unbinder {
  private YearPointListActivity target;

  @UiThread
  public YearPointListActivity_ViewBinding(YearPointListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearPointListActivity_ViewBinding(YearPointListActivity target, View source) {
    this.target = target;

    // The view with this id must be a TwinklingRefreshLayout, or the lookup throws with the quoted
    // field name.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.year_incoms_list_refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // Both ids share the year_incoms_list prefix, so this screen's layout must provide both.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.year_incoms_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearPointListActivity target = this.target;
    // Null target means unbind already happened, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
  }
}
