/*
 * Binds a status image and two text views of a ContractSignStatusActivity layout into the
 * activity. No click listeners are set, so unbind only nulls the three fields. unbind may run
 * once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ContractSignStatusActivity_ViewBinding implements Unbinder {
  private ContractSignStatusActivity target;

  @UiThread
  public ContractSignStatusActivity_ViewBinding(ContractSignStatusActivity target) {
    // The decor view is the lookup root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractSignStatusActivity_ViewBinding(ContractSignStatusActivity target, View source) {
    this.target = target;

    // The id is spelled iv_Status, with a capital S, and must match the layout exactly. Otherwise
    // lookup throws IllegalStateException.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_Status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractSignStatusActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvSign = null;
  }
}
