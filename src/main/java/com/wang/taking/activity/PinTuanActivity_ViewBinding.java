/*
 * Binds the single WebView of a PinTuanActivity to its webView field and clears that field on
 * unbind, which may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PinTuanActivity_ViewBinding implements Unbinder {
  private PinTuanActivity target;

  @UiThread
  public PinTuanActivity_ViewBinding(PinTuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanActivity_ViewBinding(PinTuanActivity target, View source) {
    this.target = target;

    // Throws if R.id.webView is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanActivity target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
