/*
 * Binds a PrizeRecorderActivity's list and empty-state layout to its fields and clears them once
 * on unbind.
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

public class PrizeRecorderActivity_ViewBinding implements Unbinder {
  private PrizeRecorderActivity target;

  @UiThread
  public PrizeRecorderActivity_ViewBinding(PrizeRecorderActivity target) {
    // Looks views up under the decor view, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeRecorderActivity_ViewBinding(PrizeRecorderActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeRecorderActivity target = this.target;
    // Stops a repeated unbind, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
