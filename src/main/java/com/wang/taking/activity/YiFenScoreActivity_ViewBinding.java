/*
 * Finds the list and the no-data layout by id and stores them in the activity's fields. unbind
 * nulls both, and a second unbind throws.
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

public class YiFenScoreActivity_ViewBinding implements Unbinder {
  private YiFenScoreActivity target;

  @UiThread
  public YiFenScoreActivity_ViewBinding(YiFenScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiFenScoreActivity_ViewBinding(YiFenScoreActivity target, View source) {
    this.target = target;

    // The ids must exist with these view classes, or the lookup throws and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiFenScoreActivity target = this.target;
    // A null target means the bindings are already cleared, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
