/*
 * Declares the views and presenter slot of a modify-information layout that a concrete binding
 * fills in: an edit text, a text view, and the binding of an included base layout.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import profile.ModifyInfoPresenter;

public abstract class ActivityModifyInformationBinding extends ViewDataBinding {
  public final EditText editText;

  public final ActivityBaseBinding baseBinding;

  public final TextView textView;

  /**
   * ActivityModifyInformationBindingImpl assigns it in setViewModel and passes it to baseBinding
   * as its handler.
   */
  protected ModifyInfoPresenter mViewModel;

  protected ActivityModifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ActivityBaseBinding baseBinding, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.baseBinding = baseBinding;
    this.textView = textView;
  }

  public abstract void setViewModel(ModifyInfoPresenter viewModel);
}
