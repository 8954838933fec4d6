/*
 * Binds a DataOutYearActivity layout's RecyclerView and its no-data TextView into the activity.
 * unbind clears both fields and may be called only once.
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

public class DataOutYearActivity_ViewBinding implements Unbinder {
  private DataOutYearActivity target;

  @UiThread
  public DataOutYearActivity_ViewBinding(DataOutYearActivity target) {
    // The decor view is the root for finding both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataOutYearActivity_ViewBinding(DataOutYearActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view with id txt_no_data is stored in field emptyView and must be a TextView. Otherwise
    // binding throws IllegalStateException.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataOutYearActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
