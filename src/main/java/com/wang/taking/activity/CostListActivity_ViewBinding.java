/*
 * Binds a CostListActivity layout's RecyclerView and its no-data LinearLayout into the activity.
 * unbind clears both fields and throws if it is called twice.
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

public class CostListActivity_ViewBinding implements Unbinder {
  private CostListActivity target;

  @UiThread
  public CostListActivity_ViewBinding(CostListActivity target) {
    // The decor view is used as the root, so the ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostListActivity_ViewBinding(CostListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view with id layout_noData is stored in field emptyView and must be a LinearLayout.
    // Otherwise the cast throws IllegalStateException.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostListActivity target = this.target;
    // A repeat unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
