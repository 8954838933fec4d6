/*
 * Binds the single RecyclerView of DatePickerActivity's layout into its myRecycler field and
 * releases it on unbind; the lookup throws if recycler_view is absent or is not a RecyclerView.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class DatePickerActivity_ViewBinding implements Unbinder {
  private DatePickerActivity target;

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerActivity target = this.target;
    // Nulling this.target before the field is cleared makes any later unbind call hit this check
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
  }
}
