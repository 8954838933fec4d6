/*
 * Wires ReceiptRecordActivity's list view and its TwinklingRefreshLayout wrapper to the activity's
 * fields, and nulls them when unbound.
 */
package com.wang.taking.ui.settings.others;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class ReceiptRecordActivity_ViewBinding implements Unbinder {
  private ReceiptRecordActivity target;

  @UiThread
  public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target) {
    // Uses the decor view as the lookup root, so both ids must be inside the content already set
    // on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // the fields twice.
    ReceiptRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refresh = null;
  }
}
