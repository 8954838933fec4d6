/*
 * Binds a RedPacketPayRecordActivity's record RecyclerView and its no-data LinearLayout to the
 * activity's fields, and unbinds them by setting both back to null. No click handling is wired
 * here.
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

public class RedPacketPayRecordActivity_ViewBinding implements Unbinder {
  private RedPacketPayRecordActivity target;

  @UiThread
  public RedPacketPayRecordActivity_ViewBinding(RedPacketPayRecordActivity target) {
    // Uses the decor view as the search root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketPayRecordActivity_ViewBinding(RedPacketPayRecordActivity target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of the wrong type throws, and if the
    // second one fails the activity is left half bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.red_records_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.red_records_llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketPayRecordActivity target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llNoData = null;
  }
}
