/*
 * Binds a RefundListActivity's RecyclerView and the TextView used as its empty state into the
 * activity's fields, and nulls both on unbind.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  @UiThread
  public RefundListActivity_ViewBinding(RefundListActivity target) {
    // Binds against the decor view, so call it only after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundListActivity_ViewBinding(RefundListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name emptyView differs from its id refund_list_tvNoData; the lookup uses only the
    // id, and the field name only appears in the error text.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.refund_list_tvNoData, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
