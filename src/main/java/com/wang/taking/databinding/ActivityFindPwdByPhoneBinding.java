/*
 * Abstract binding base for resetting a password by phone: it holds the code entry view, the
 * included activity_base binding, a divider and two text views, plus the ResetPasswordViewModel
 * set through setViewModel.
 */
package com.wang.taking.databinding;

import app.login2.ResetPasswordViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.taking.view.CodeEditView;

public abstract class ActivityFindPwdByPhoneBinding extends ViewDataBinding {
  public final CodeEditView codeEditView;

  public final ActivityBaseBinding includedBase;

  public final View divider;

  public final TextView sendText;

  public final TextView resendText;

  /**
   * Stored by the subclass's setViewModel and passed on to the included binding.
   */
  protected ResetPasswordViewModel viewModel;

  /**
   * Stores each view as given; _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityFindPwdByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeEditView codeEditView, ActivityBaseBinding includedBase, View divider,
      TextView sendText, TextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditView = codeEditView;
    this.includedBase = includedBase;
    this.divider = divider;
    this.sendText = sendText;
    this.resendText = resendText;
  }

  public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
