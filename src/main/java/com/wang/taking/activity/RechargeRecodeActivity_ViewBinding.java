/*
 * Binds a RechargeRecodeActivity's recharge value label, list and empty-state layout to fields and
 * clears them on unbind. Binding runs in order and stops at the first missing view.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RechargeRecodeActivity_ViewBinding implements Unbinder {
  private RechargeRecodeActivity target;

  @UiThread
  public RechargeRecodeActivity_ViewBinding(RechargeRecodeActivity target) {
    // Views are searched from the decor view, so bind after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecodeActivity_ViewBinding(RechargeRecodeActivity target, View source) {
    this.target = target;

    // Throws, naming tvRechargeValue, if the view is missing or is not a TextView.
    target.tvRechargeValue = Utils.findRequiredViewAsType(source, R.id.tv_recharge_value, "field 'tvRechargeValue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field is layoutNoData, but the id is R.id.layout_noData; the quoted name in the message
    // is the field name.
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecodeActivity target = this.target;
    // A second unbind throws because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeValue = null;
    target.recyclerView = null;
    target.layoutNoData = null;
  }
}
