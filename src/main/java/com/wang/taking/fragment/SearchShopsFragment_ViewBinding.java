/*
 * Binds a SearchShopsFragment's list and empty-state views from its layout by id and fails fast if
 * either is missing. unbind nulls both fields again, and a second unbind throws because the target
 * is cleared first.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SearchShopsFragment_ViewBinding implements Unbinder {
  private SearchShopsFragment target;

  @UiThread
  public SearchShopsFragment_ViewBinding(SearchShopsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The emptyLayout field is filled from the layout_noData id, so the field name and the id
    // differ.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
