/*
 * Binds the college-order screen's RecyclerView and empty-state layout into its activity's fields
 * and clears them on unbind, with no listeners attached.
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

public class CollegeOrderActivity_ViewBinding implements Unbinder {
  private CollegeOrderActivity target;

  @UiThread
  public CollegeOrderActivity_ViewBinding(CollegeOrderActivity target) {
    // Relies on the content layout already being set, since the lookups run on the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOrderActivity_ViewBinding(CollegeOrderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both views are required; a missing id throws an IllegalStateException naming the field.
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOrderActivity target = this.target;
    // After the first unbind this.target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
