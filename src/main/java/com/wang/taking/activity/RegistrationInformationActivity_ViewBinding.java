/*
 * Binds the single RecyclerView of a RegistrationInformationActivity into its rvRegistration
 * field, and unbind sets that field back to null.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RegistrationInformationActivity_ViewBinding implements Unbinder {
  private RegistrationInformationActivity target;

  @UiThread
  public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target) {
    // Uses the decor view as the lookup root; call it only after the layout has been placed in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target,
      View source) {
    this.target = target;

    // Throws if rv_registration is absent under source or is not a RecyclerView.
    target.rvRegistration = Utils.findRequiredViewAsType(source, R.id.rv_registration, "field 'rvRegistration'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind throw.
    this.target = null;

    target.rvRegistration = null;
  }
}
