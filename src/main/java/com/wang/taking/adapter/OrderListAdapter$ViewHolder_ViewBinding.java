/*
 * Looks up every view that the order rows share, writes each into the holder's fields, and nulls
 * those fields on unbind; the single-goods and multi-goods bindings extend this class and rely on
 * its constructor running first.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder holder;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.order_store_storeLogo, "field 'storeLogo'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.order_store_name, "field 'storeName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'tvStatus'", TextView.class);
    target.totalCountTextView = Utils.findRequiredViewAsType(source, R.id.order_item_count, "field 'totalCountTextView'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.order_item_tvCoupon, "field 'tvCoupon'", TextView.class);
    target.totalPayTextView = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'totalPayTextView'", TextView.class);
    // Each lookup throws rather than returning null when a view is missing, so the null filter
    // never drops a button here. The array keeps btn_action1 to btn_action3 at indexes 0 to 2, the
    // order bindOrderItem uses.
    target.action = Utils.arrayFilteringNull(new Button[]{
        Utils.findRequiredViewAsType(source, R.id.btn_action1, "field 'action'", Button.class)
        , Utils.findRequiredViewAsType(source, R.id.btn_action2, "field 'action'", Button.class)
        , Utils.findRequiredViewAsType(source, R.id.btn_action3, "field 'action'", Button.class)
        });
  }

  /**
   * Subclasses must call super.unbind, because only this method clears the shared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a second call fails at the check above.
    this.holder = null;

    holder.storeLogo = null;
    holder.storeName = null;
    holder.tvStatus = null;
    holder.totalCountTextView = null;
    holder.tvCoupon = null;
    holder.totalPayTextView = null;
    holder.action = null;
  }
}
