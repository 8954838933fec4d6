/*
 * Binds a QuarterCostActivity's one RecyclerView to its recyclerView field and clears it on a
 * single unbind call.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class QuarterCostActivity_ViewBinding implements Unbinder {
  private QuarterCostActivity target;

  @UiThread
  public QuarterCostActivity_ViewBinding(QuarterCostActivity target) {
    // Searching starts at the decor view, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarterCostActivity_ViewBinding(QuarterCostActivity target, View source) {
    this.target = target;

    // Throws if R.id.quarter_costs_recyclerView is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.quarter_costs_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarterCostActivity target = this.target;
    // Calling unbind twice throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
