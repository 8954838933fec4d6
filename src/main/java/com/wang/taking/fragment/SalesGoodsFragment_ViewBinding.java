/*
 * Binds the goods RecyclerView under a root view to a SalesGoodsFragment and nulls it on unbind.
 * The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.wang.taking.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SalesGoodsFragment_ViewBinding implements Unbinder {
  private SalesGoodsFragment target;

  @UiThread
  public SalesGoodsFragment_ViewBinding(SalesGoodsFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.sales_goods_recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.recycleView = null;
  }
}
