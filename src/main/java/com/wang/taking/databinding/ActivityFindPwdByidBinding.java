/*
 * Abstract binding base for resetting a password by identity: it holds a code input, a submit text
 * and a tip text, plus the ResetPasswordViewModel set through setViewModel.
 */
package com.wang.taking.databinding;

import app.login2.ResetPasswordViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindPwdByidBinding extends ViewDataBinding {
  public final EditText codeInput;

  public final TextView submitText;

  public final TextView tipText;

  protected ResetPasswordViewModel viewModel;

  /**
   * Stores the views as given; _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityFindPwdByidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, TextView submitText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.submitText = submitText;
    this.tipText = tipText;
  }

  public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
