/*
 * Binds the activity's sort list to its recyclerView field, and clears that field on unbind.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class GoodsSortActivity_ViewBinding implements Unbinder {

  private GoodsSortActivity target;

  @UiThread
  public GoodsSortActivity_ViewBinding(GoodsSortActivity target) {
    // Using the decor view as the source means the goods_sort id is found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSortActivity_ViewBinding(GoodsSortActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_sort_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortActivity target = this.target;
    // The second and later calls throw, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
