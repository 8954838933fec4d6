/*
 * Finds the WebView with id web in a ContractAuditDetailsActivity layout and stores it in the
 * activity's webView field, and unbind clears that field once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ContractAuditDetailsActivity_ViewBinding implements Unbinder {
  private ContractAuditDetailsActivity target;

  @UiThread
  public ContractAuditDetailsActivity_ViewBinding(ContractAuditDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAuditDetailsActivity_ViewBinding(ContractAuditDetailsActivity target,
      View source) {
    this.target = target;

    // This throws IllegalStateException if R.id.web is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAuditDetailsActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
