/*
 * Binds the goods list and the scroll-to-top image to the activity's fields, and nulls both on
 * unbind.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class LatestGoodsActivity_ViewBinding implements Unbinder {

  private LatestGoodsActivity target;

  @UiThread
  public LatestGoodsActivity_ViewBinding(LatestGoodsActivity target) {
    // The decor view is the search root, so both ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestGoodsActivity_ViewBinding(LatestGoodsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestGoodsActivity target = this.target;
    // Repeating unbind throws, because this.target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollToTop = null;
  }
}
