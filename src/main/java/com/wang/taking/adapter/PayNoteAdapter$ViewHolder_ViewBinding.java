/*
 * Binds the five TextView fields of PayNoteAdapter.ViewHolder to an inflated payment-notice row
 * and releases them again. The constructor looks up each field by id, and unbind sets them back to
 * null. A binding can be unbound only once.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PayNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected and
   * rejected.
   */
  private PayNoteAdapter.ViewHolder target;

  @UiThread
  public PayNoteAdapter$ViewHolder_ViewBinding(PayNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or is not a TextView, so the
    // row layout must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pay_noti_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.pay_noti_tvFee, "field 'tvFee'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.pay_noti_tradeTime, "field 'tvDate'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.pay_noti_tvPayWay, "field 'tvPayWay'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.pay_noti_orderSn, "field 'orderSn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayNoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFee = null;
    target.tvDate = null;
    target.tvPayWay = null;
    target.orderSn = null;
  }
}
