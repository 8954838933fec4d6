/*
 * Binds the RecyclerView with id data_output_day_myRecycler in a DataOutDayActivity2 layout to the
 * activity's recyclerView field. unbind clears that field and may be called only once.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class DataOutDayActivity2_ViewBinding implements Unbinder {
  private DataOutDayActivity2 target;

  @UiThread
  public DataOutDayActivity2_ViewBinding(DataOutDayActivity2 target) {
    // Lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataOutDayActivity2_ViewBinding(DataOutDayActivity2 target, View source) {
    this.target = target;

    // DataOutDayActivity binds the same id into a field named myRecycler. Here it goes to
    // recyclerView, and a missing or non-RecyclerView id throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_output_day_myRecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataOutDayActivity2 target = this.target;
    // Repeating unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
