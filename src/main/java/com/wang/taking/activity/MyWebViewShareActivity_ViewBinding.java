/*
 * Binds a MyWebViewShareActivity's web view, two title texts, two title layouts and two extra text
 * views to its fields, with no click handling, and clears all seven in unbind. Each lookup throws
 * if the id is absent or the view has another type.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class MyWebViewShareActivity_ViewBinding implements Unbinder {
  private MyWebViewShareActivity target;

  @UiThread
  public MyWebViewShareActivity_ViewBinding(MyWebViewShareActivity target) {
    // Searches from the window's decor view, so all seven ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewShareActivity_ViewBinding(MyWebViewShareActivity target, View source) {
    this.target = target;

    target.x5webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'x5webview'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", ConstraintLayout.class);
    target.layout_title2 = Utils.findRequiredViewAsType(source, R.id.layout_title2, "field 'layout_title2'", ConstraintLayout.class);
    // The ids are imgEx and imgEx2, but the views must be TextViews; the lookup throws if the
    // layout gives them another type.
    target.tvEx = Utils.findRequiredViewAsType(source, R.id.imgEx, "field 'tvEx'", TextView.class);
    target.tvEx2 = Utils.findRequiredViewAsType(source, R.id.imgEx2, "field 'tvEx2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws at the check above instead of running twice.
    this.target = null;

    target.x5webview = null;
    target.tv_title = null;
    target.tv_title2 = null;
    target.layout_title1 = null;
    target.layout_title2 = null;
    target.tvEx = null;
    target.tvEx2 = null;
  }
}
