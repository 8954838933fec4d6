/*
 * Looks up the list and the empty-data layout of an AntNewsActivity by id and stores them in the
 * activity's fields. unbind nulls those fields again. A missing or wrongly typed view throws
 * during construction.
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

public class AntNewsActivity_ViewBinding implements Unbinder {
  private AntNewsActivity target;

  @UiThread
  public AntNewsActivity_ViewBinding(AntNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntNewsActivity_ViewBinding(AntNewsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
