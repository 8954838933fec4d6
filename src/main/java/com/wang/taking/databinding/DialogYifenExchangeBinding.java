/*
 * Declares the data-binding type for the yifen exchange dialog layout and the static ways to
 * obtain one. Every inflate or bind call funnels into the ViewDataBinding helpers with that layout
 * id, using the default binding component unless one is passed in.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public abstract class DialogYifenExchangeBinding extends ViewDataBinding {

  protected DialogYifenExchangeBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static DialogYifenExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example as a dialog's content.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYifenExchangeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogYifenExchangeBinding>inflateInternal(inflater,
        R.layout.dialog_yifen_exchange, null, false, bindingComponent);
  }

  @NonNull
  public static DialogYifenExchangeBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a root and attachToParent false, the parent's layout params still apply to the new view
    // without it being added.
    return inflateAttachWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYifenExchangeBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogYifenExchangeBinding>inflateInternal(inflater,
        R.layout.dialog_yifen_exchange, root, attachToParent, bindingComponent);
  }

  public static DialogYifenExchangeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYifenExchangeBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the yifen exchange dialog layout, since the
    // binding is looked up by that layout id.
    return (DialogYifenExchangeBinding)bind(bindingComponent, view, R.layout.dialog_yifen_exchange);
  }
}
