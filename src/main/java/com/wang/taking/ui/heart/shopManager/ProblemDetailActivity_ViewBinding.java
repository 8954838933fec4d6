/*
 * Binds the problem-detail activity's problem text view and WebView, and nulls both on unbind.
 */
package com.wang.taking.ui.heart.shopManager;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
  private ProblemDetailActivity target;

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
    // Searches from the window's decor view, so this requires the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
    this.target = target;

    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields means any later unbind call hits the
    // guard above and throws IllegalStateException.
    this.target = null;

    target.tvProblem = null;
    target.webView = null;
  }
}
