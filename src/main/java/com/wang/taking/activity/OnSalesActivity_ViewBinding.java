/*
 * Assigns an OnSalesActivity's count labels, notice label, list, empty-state layout and add button
 * from its layout to the matching fields. No click handlers are bound, so unbind only has to clear
 * fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class OnSalesActivity_ViewBinding implements Unbinder {
  private OnSalesActivity target;

  @UiThread
  public OnSalesActivity_ViewBinding(OnSalesActivity target) {
    // Uses the decor view as the search root, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnSalesActivity_ViewBinding(OnSalesActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not a
    // TextView.
    target.tvOnsaleCount = Utils.findRequiredViewAsType(source, R.id.onsales_tvOnsaleCount, "field 'tvOnsaleCount'", TextView.class);
    target.tvRestCount = Utils.findRequiredViewAsType(source, R.id.onsales_tvRestCount, "field 'tvRestCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.onsales_tvAllCount, "field 'tvAllCount'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.onsales_tvNotify, "field 'tvNotify'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.onsales_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.onsales_llNoData, "field 'llNoData'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.onsales_tvAdd, "field 'tvAdd'", TextView.class);
    // llNotyfy is found through R.id.onsales_ll, an id that does not follow the field's name.
    target.llNotyfy = Utils.findRequiredViewAsType(source, R.id.onsales_ll, "field 'llNotyfy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnSalesActivity target = this.target;
    // A binding can be released only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on.
    target.tvOnsaleCount = null;
    target.tvRestCount = null;
    target.tvAllCount = null;
    target.tvNotify = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.tvAdd = null;
    target.llNotyfy = null;
  }
}
