/*
 * Binds the phone number text, the verification code input and two action texts of a
 * BankCardPayActivity, and clears them on unbind. No listeners are attached, so this class only
 * supplies view references.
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

public class BankCardPayActivity_ViewBinding implements Unbinder {
  private BankCardPayActivity target;

  @UiThread
  public BankCardPayActivity_ViewBinding(BankCardPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardPayActivity_ViewBinding(BankCardPayActivity target, View source) {
    this.target = target;

    // The id is edt_phoneNO but the field is typed TextView; since EditText extends TextView, the
    // lookup succeeds whichever of the two classes the layout declares.
    target.tvPhoneNO = Utils.findRequiredViewAsType(source, R.id.edt_phoneNO, "field 'tvPhoneNO'", TextView.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_get_yzm, "field 'tvGetYzm'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNO = null;
    target.edtVerifyCode = null;
    target.tvGetYzm = null;
    target.tvSign = null;
  }
}
