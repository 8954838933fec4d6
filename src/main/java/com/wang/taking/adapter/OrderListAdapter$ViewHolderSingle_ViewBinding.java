package com.wang.taking.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.entity.widget.MyListView;

/**
 * The base binding runs first through super, then goodsListView is bound.
 */
public class OrderListAdapter$ViewHolderSingle_ViewBinding extends OrderListAdapter$ViewHolder_ViewBinding {
  private OrderListAdapter.ViewHolderSingle holder3;

  @UiThread
  public OrderListAdapter$ViewHolderSingle_ViewBinding(OrderListAdapter.ViewHolderSingle target,
      View source) {
    super(target, source);
    this.holder3 = target;

    target.goodsListView = Utils.findRequiredViewAsType(source, R.id.order_list_goodsList, "field 'goodsListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolderSingle holder3 = this.holder3;
    // A null holder3 means unbind already ran; a second call throws.
    if (holder3 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder3 = null;

    // Clears the subclass field before super.unbind() clears the base fields.
    holder3.goodsListView = null;

    super.unbind();
  }
}
