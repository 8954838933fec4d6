/*
 * Binds the six text views of a cash-notification row to CashNoteAdapter.ViewHolder and clears
 * them on unbind. The constructor looks up each id in the given row view as a TextView and stores
 * it in the holder; a missing id throws. unbind nulls every reference, and a second call throws
 * IllegalStateException because target is cleared first.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CashNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashNoteAdapter.ViewHolder target;

  @UiThread
  public CashNoteAdapter$ViewHolder_ViewBinding(CashNoteAdapter.ViewHolder target, View source) {
    // The holder is kept so that unbind can reach and clear its fields later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.cash_noti_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.cash_noti_tvFee, "field 'tvFee'", TextView.class);
    target.tvTrader = Utils.findRequiredViewAsType(source, R.id.cash_noti_tvTrader, "field 'tvTrader'", TextView.class);
    target.tradeTime = Utils.findRequiredViewAsType(source, R.id.cash_noti_tradeTime, "field 'tradeTime'", TextView.class);
    target.finishTime = Utils.findRequiredViewAsType(source, R.id.cash_noti_finishTime, "field 'finishTime'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.cash_noti_orderSn, "field 'orderSn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashNoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected above.
    this.target = null;

    target.tvTitle = null;
    target.tvFee = null;
    target.tvTrader = null;
    target.tradeTime = null;
    target.finishTime = null;
    target.orderSn = null;
  }
}
