/*
 * Abstract binding base for choosing a way to recover a password: it holds the root container and
 * two option text views, plus the LoginViewModel set through setViewModel.
 */
package com.wang.taking.databinding;

import app.login2.LoginViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindPwdWaysBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView realNameOptionText;

  public final TextView phoneOptionText;

  protected LoginViewModel viewModel;

  /**
   * Stores the views as given; _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityFindPwdWaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView realNameOptionText, TextView phoneOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.realNameOptionText = realNameOptionText;
    this.phoneOptionText = phoneOptionText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
