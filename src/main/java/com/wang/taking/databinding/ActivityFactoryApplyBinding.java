/*
 * Abstract base of the factory application form binding: it keeps final references to the form's
 * views and to the included activity_base binding, plus the FactoryApplyPresenter given through
 * setViewModel; a subclass maps the views and supplies them to this constructor.
 */
package com.wang.taking.databinding;

import app.income.FactoryApplyPresenter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFactoryApplyBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final Button submitButton;

  public final AppCompatEditText codeInput;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText passwordInput;

  public final TextView sendCodeText;

  public final AppCompatImageView passwordToggleIcon;

  /**
   * Nested binding of the included base layout; the subclass hands it the presenter as its
   * handler.
   */
  public final ActivityBaseBinding includedBase;

  public final AppCompatTextView leftTab;

  public final AppCompatTextView rightTab;

  public final TextView loginUrlText;

  /**
   * Protected so the subclass's setViewModel can store it; click callbacks read it at the moment
   * of the click.
   */
  protected FactoryApplyPresenter viewModel;

  /**
   * Stores each view as given; _localFieldCount goes to the base class to size the observer slots.
   */
  protected ActivityFactoryApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, Button submitButton, AppCompatEditText codeInput,
      AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatEditText passwordInput,
      TextView sendCodeText, AppCompatImageView passwordToggleIcon, ActivityBaseBinding includedBase,
      AppCompatTextView leftTab, AppCompatTextView rightTab, TextView loginUrlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.sendCodeText = sendCodeText;
    this.passwordToggleIcon = passwordToggleIcon;
    this.includedBase = includedBase;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.loginUrlText = loginUrlText;
  }

  /**
   * Implementations store the presenter and request a rebind.
   */
  public abstract void setViewModel(FactoryApplyPresenter viewModel);
}
