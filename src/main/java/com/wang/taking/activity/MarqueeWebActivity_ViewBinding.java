/*
 * Finds the WebView with id webView in a MarqueeWebActivity's layout, stores it in the activity's
 * x5webview field, and clears that field again in unbind, which throws if it is called a second
 * time.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class MarqueeWebActivity_ViewBinding implements Unbinder {
  private MarqueeWebActivity target;

  @UiThread
  public MarqueeWebActivity_ViewBinding(MarqueeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarqueeWebActivity_ViewBinding(MarqueeWebActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view found is not a WebView.
    target.x5webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'x5webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarqueeWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5webview = null;
  }
}
