/*
 * Binds the college-collection screen's RecyclerView and empty-state layout into its activity's
 * fields, and clears both on unbind; there is no click handling.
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

public class CollegeCollectActivity_ViewBinding implements Unbinder {
  private CollegeCollectActivity target;

  @UiThread
  public CollegeCollectActivity_ViewBinding(CollegeCollectActivity target) {
    // Search starts at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeCollectActivity_ViewBinding(CollegeCollectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required like the list; a layout missing this id throws during binding.
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeCollectActivity target = this.target;
    // Ensures the binding is cleared at most once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
