/*
 * Connects the factory application form's input fields, labels and submit button to the activity
 * and routes clicks on the verification label to the activity's onViewClicked(View). Only that
 * label gets a listener, so it is the one view this binder keeps for itself. unbind nulls the
 * activity's fields, then detaches that listener and drops the reference.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class FactoryApplyActivity_ViewBinding implements Unbinder {
  private FactoryApplyActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View tvVerificationView;

  @UiThread
  public FactoryApplyActivity_ViewBinding(FactoryApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryApplyActivity_ViewBinding(final FactoryApplyActivity target, View source) {
    this.target = target;

    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNum'", EditText.class);
    // btnSubmit gets no listener here, so the submit action has to be wired by the activity.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.comfirm_btnSubmit, "field 'btnSubmit'", Button.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'personName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    target.etYsz = Utils.findRequiredViewAsType(source, R.id.facroty_aply_etYsz, "field 'etYsz'", EditText.class);
    // The label is fetched untyped first because the same view both fills tvVerification and
    // receives the listener; a different view type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.factory_tvVerification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.factory_tvVerification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    // Debouncing drops a click that arrives before an earlier one has finished dispatching, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_factory_tvName, "field 'etName'", EditText.class);
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.et_factory_name, "field 'factoryName'", EditText.class);
    target.companyLicense = Utils.findRequiredViewAsType(source, R.id.et_company_license, "field 'companyLicense'", EditText.class);
    target.tvIndro = Utils.findRequiredViewAsType(source, R.id.factory_apply_tvIndro, "field 'tvIndro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.btnSubmit = null;
    target.personName = null;
    target.phone = null;
    target.etYsz = null;
    target.tvVerification = null;
    target.etName = null;
    target.factoryName = null;
    target.companyLicense = null;
    target.tvIndro = null;

    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
  }
}
