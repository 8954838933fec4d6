/*
 * Binds the value EditText and the next TextView of a RedPacketRechargeActivity to its fields and
 * clears them on unbind. tvNext only gets a field reference here; no click listener is attached to
 * it.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RedPacketRechargeActivity_ViewBinding implements Unbinder {
  private RedPacketRechargeActivity target;

  @UiThread
  public RedPacketRechargeActivity_ViewBinding(RedPacketRechargeActivity target) {
    // Relies on the decor view already holding the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRechargeActivity_ViewBinding(RedPacketRechargeActivity target, View source) {
    this.target = target;

    // These ids must resolve under source to an EditText and a TextView, or construction throws
    // with the field name in the message.
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edtValue'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRechargeActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtValue = null;
    target.tvNext = null;
  }
}
