/*
 * Binds a list and an empty-state text of GcsyActivity to its fields and clears them in unbind;
 * the one-argument form searches the activity's whole window.
 */
package com.wang.taking.ui.heart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class GcsyActivity_ViewBinding implements Unbinder {
  private GcsyActivity target;

  @UiThread
  public GcsyActivity_ViewBinding(GcsyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GcsyActivity_ViewBinding(GcsyActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the window or the view has another type, so the
    // layout must contain recycler_view and txt_no_data.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecycler'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GcsyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.noDataView = null;
  }
}
