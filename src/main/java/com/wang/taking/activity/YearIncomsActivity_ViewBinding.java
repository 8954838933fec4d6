/*
 * Finds the yearly-income list view by id and stores it in the activity's recyclerView field.
 * unbind nulls it, and a second unbind throws.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class YearIncomsActivity_ViewBinding implements Unbinder {
  private YearIncomsActivity target;

  @UiThread
  public YearIncomsActivity_ViewBinding(YearIncomsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearIncomsActivity_ViewBinding(YearIncomsActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.year_incoms_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearIncomsActivity target = this.target;
    // A cleared target marks a finished unbind, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
