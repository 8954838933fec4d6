/*
 * Binds and releases the goods list that the single-goods order row adds to the shared order-row
 * views, in the same order as the superclass: the shared fields are bound first and cleared last.
 */
package com.wang.taking.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.entity.widget.MyListView;

public class OrderListAdapter$ViewHolderSingle_ViewBinding extends OrderListAdapter$ViewHolder_ViewBinding {
  private OrderListAdapter.ViewHolderSingle target;

  @UiThread
  public OrderListAdapter$ViewHolderSingle_ViewBinding(OrderListAdapter.ViewHolderSingle target,
      View source) {
    super(target, source);
    this.target = target;

    // Throws if the row has no view with this id, so the row layout must contain it.
    target.goodsListView = Utils.findRequiredViewAsType(source, R.id.order_list_goodsList, "field 'goodsListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolderSingle target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.goodsListView = null;

    super.unbind();
  }
}
