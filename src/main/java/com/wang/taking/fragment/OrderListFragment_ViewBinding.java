/*
 * Binds the order ListView, its TwinklingRefreshLayout wrapper and an empty-state view to an
 * OrderListFragment, then nulls all three on unbind.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // findRequiredView only checks that the view exists and casts nothing, so the empty-state view
    // may be any View subclass.
    target.empty = Utils.findRequiredView(source, R.id.view_empty, "field 'empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind throws because target is already null.
    this.target = null;

    target.listView = null;
    target.refresh = null;
    target.empty = null;
  }
}
