package com.wang.taking.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.CanDoBlankGridView;

/**
 * The base binding runs first through super, then gridView is bound.
 */
public class OrderListAdapter$ViewHolderMulti_ViewBinding extends OrderListAdapter$ViewHolder_ViewBinding {
  private OrderListAdapter.ViewHolderMulti holder2;

  @UiThread
  public OrderListAdapter$ViewHolderMulti_ViewBinding(OrderListAdapter.ViewHolderMulti target,
      View source) {
    super(target, source);
    this.holder2 = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'gridView'", CanDoBlankGridView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolderMulti holder2 = this.holder2;
    // A null holder2 means unbind already ran; a second call throws.
    if (holder2 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder2 = null;

    // Clears the subclass field before super.unbind() clears the base fields.
    holder2.gridView = null;

    super.unbind();
  }
}
