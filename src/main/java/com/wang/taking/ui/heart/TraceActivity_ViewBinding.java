/*
 * Binds the tracking screen's receiver text, address text, firm text, express number text and a
 * ListView to TraceActivity fields, and clears them in unbind.
 */
package com.wang.taking.ui.heart;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TraceActivity_ViewBinding implements Unbinder {
  private TraceActivity target;

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target) {
    // Uses the window's decor view as the root; it holds whatever layout setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of another class; the quoted string only names
    // the field in that message.
    target.tvReceiverInfo = Utils.findRequiredViewAsType(source, R.id.trace_tvReceiverInfo, "field 'tvReceiverInfo'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.trace_tvReceiveAddr, "field 'tvReceiveAddr'", TextView.class);
    target.tvFirm = Utils.findRequiredViewAsType(source, R.id.trace_tvFirm, "field 'tvFirm'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.trace_company_tvExpressNo, "field 'tvExpressNo'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.trace_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiverInfo = null;
    target.tvReceiveAddr = null;
    target.tvFirm = null;
    target.tvExpressNo = null;
    target.listView = null;
  }
}
