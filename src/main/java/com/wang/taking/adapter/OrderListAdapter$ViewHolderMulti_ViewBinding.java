/*
 * Binds the grid view that the multi-goods order row adds to the shared order-row views and
 * releases it again; the superclass binds the shared fields first, and unbind clears this field
 * before the superclass clears its own.
 */
package com.wang.taking.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.CanDoBlankGridView;

public class OrderListAdapter$ViewHolderMulti_ViewBinding extends OrderListAdapter$ViewHolder_ViewBinding {
  private OrderListAdapter.ViewHolderMulti target;

  @UiThread
  public OrderListAdapter$ViewHolderMulti_ViewBinding(OrderListAdapter.ViewHolderMulti target,
      View source) {
    super(target, source);
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'gridView'", CanDoBlankGridView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolderMulti target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gridView = null;

    super.unbind();
  }
}
