/*
 * Binds the RecyclerView with id data_output_day_myRecycler in a DataOutDayActivity layout to the
 * activity's myRecycler field. unbind clears it and throws if it is called twice.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class DataOutDayActivity_ViewBinding implements Unbinder {
  private DataOutDayActivity target;

  @UiThread
  public DataOutDayActivity_ViewBinding(DataOutDayActivity target) {
    // The decor view is the lookup root for the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataOutDayActivity_ViewBinding(DataOutDayActivity target, View source) {
    this.target = target;

    // If the id is missing or is not a RecyclerView, findRequiredViewAsType throws
    // IllegalStateException.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.data_output_day_myRecycler, "field 'myRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataOutDayActivity target = this.target;
    // target is null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
  }
}
