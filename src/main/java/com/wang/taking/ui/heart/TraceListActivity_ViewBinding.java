/*
 * Binds the single RecyclerView of TraceListActivity to its recyclerView field and clears it in
 * unbind.
 */
package com.wang.taking.ui.heart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TraceListActivity_ViewBinding implements Unbinder {
  private TraceListActivity target;

  @UiThread
  public TraceListActivity_ViewBinding(TraceListActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceListActivity_ViewBinding(TraceListActivity target, View source) {
    this.target = target;

    // Throws if trace_list_recyclerView is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trace_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceListActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
