/*
 * Binds the single web view of a MyWebViewNoTitleActivity to its x5webview field and clears it
 * again in unbind. The lookup uses the webView id and throws if that id is absent or the view is
 * not a WebView.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class MyWebViewNoTitleActivity_ViewBinding implements Unbinder {
  private MyWebViewNoTitleActivity target;

  @UiThread
  public MyWebViewNoTitleActivity_ViewBinding(MyWebViewNoTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewNoTitleActivity_ViewBinding(MyWebViewNoTitleActivity target, View source) {
    this.target = target;

    target.x5webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'x5webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewNoTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.x5webview = null;
  }
}
