/*
 * Looks up EnterRealNameActivity's two text inputs, the name field and the ID-number field, and
 * assigns them to its fields; unbind clears them again.
 */
package com.wang.taking.ui.settings.others;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class EnterRealNameActivity_ViewBinding implements Unbinder {
  private EnterRealNameActivity target;

  @UiThread
  public EnterRealNameActivity_ViewBinding(EnterRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterRealNameActivity_ViewBinding(EnterRealNameActivity target, View source) {
    this.target = target;

    // The name input lives under R.id.tv_name and the number input under R.id.tv_local_id; the
    // quoted strings only label the field in the error raised when a view is missing.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameInput'", EditText.class);
    target.numberInput = Utils.findRequiredViewAsType(source, R.id.tv_local_id, "field 'numberInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterRealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.numberInput = null;
  }
}
