/*
 * Binds a DataOutMonthActivity layout's year text and its RecyclerView into the activity. unbind
 * nulls both fields, and a second call to it throws.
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

public class DataOutMonthActivity_ViewBinding implements Unbinder {
  private DataOutMonthActivity target;

  @UiThread
  public DataOutMonthActivity_ViewBinding(DataOutMonthActivity target) {
    // The decor view serves as root, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataOutMonthActivity_ViewBinding(DataOutMonthActivity target, View source) {
    this.target = target;

    // The view with id txt_year is stored in field tvYear and must be a TextView.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'tvYear'", TextView.class);
    // Despite the field name gridView, the view with id recycler_view must be a RecyclerView, or
    // the cast throws.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'gridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataOutMonthActivity target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.gridView = null;
  }
}
