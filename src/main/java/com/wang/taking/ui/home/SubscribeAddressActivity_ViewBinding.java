/*
 * Binds the subscription address form's title, extra-content container, three text inputs and
 * submit button to the activity and nulls them in unbind. All six lookups are required and none
 * gets a listener, so the submit button's click has to be set up by the activity.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SubscribeAddressActivity_ViewBinding implements Unbinder {
  private SubscribeAddressActivity target;

  @UiThread
  public SubscribeAddressActivity_ViewBinding(SubscribeAddressActivity target) {
    // Uses the decor view as the root, so it is valid only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeAddressActivity_ViewBinding(SubscribeAddressActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.agent_buy_tvTitle, "field 'tvTitle'", TextView.class);
    target.extraContent = Utils.findRequiredViewAsType(source, R.id.agent_buy_extraContent, "field 'extraContent'", LinearLayout.class);
    target.addressee = Utils.findRequiredViewAsType(source, R.id.et_addressee, "field 'addressee'", EditText.class);
    // et_phone is also the id of the factory form's phone input; lookups search only the given
    // root, so the two screens do not clash.
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'address'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.subscribe_address_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.extraContent = null;
    target.addressee = null;
    target.phone = null;
    target.address = null;
    target.submit = null;
  }
}
