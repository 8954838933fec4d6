/*
 * Binds seven views of the verification screen to VerificationActivity's fields with ButterKnife:
 * a number input, an OK button, two notice texts, a text labelled tv1, and a discount row with its
 * input. It sets no click listeners, and unbind only nulls the fields, so its sole state is the
 * target reference.
 */
package com.wang.taking.ui.settings.coorperation;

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

public class VerificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value makes the next unbind throw.
   */
  private VerificationActivity target;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    // Despite the tv_ prefix, this view is cast to EditText, so the layout must declare an
    // editable field with this id.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", EditText.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.tvNoti = Utils.findRequiredViewAsType(source, R.id.verify_tvNoti, "field 'tvNoti'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.verify_tv1, "field 'tv1'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.tv_etDiscount, "field 'etDiscount'", EditText.class);
    target.tvNoti2 = Utils.findRequiredViewAsType(source, R.id.verify_tvNoti2, "field 'tvNoti2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    // A repeated unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.btn_ok = null;
    target.tvNoti = null;
    target.tv1 = null;
    target.llDiscount = null;
    target.etDiscount = null;
    target.tvNoti2 = null;
  }
}
