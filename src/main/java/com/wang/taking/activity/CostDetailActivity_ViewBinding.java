/*
 * Binds a CostDetailActivity layout's title, keyword and time texts and a WebView into the
 * activity's fields. unbind nulls all four fields and may be called only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CostDetailActivity_ViewBinding implements Unbinder {
  private CostDetailActivity target;

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    // Passing the decor view searches the entire window content for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target, View source) {
    this.target = target;

    // The id tv_detailTitle is stored in field tv_Title. A missing id or a wrong view type throws
    // IllegalStateException.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_detailTitle, "field 'tv_Title'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The WebView is looked up by id webView and must really be a WebView, or the cast fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailActivity target = this.target;
    // The null target marks an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tvKeyword = null;
    target.tvTime = null;
    target.webView = null;
  }
}
