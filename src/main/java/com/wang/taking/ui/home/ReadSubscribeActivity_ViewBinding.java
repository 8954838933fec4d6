/*
 * Binds the subscription reading screen's web view, selector icon, intro text, next label,
 * selector row and root layout to the activity, and sends clicks on both the selector icon and the
 * next label to the activity's onNext(View). Because one handler serves two views, onNext receives
 * the clicked view and has to tell them apart if they are to act differently. unbind nulls the six
 * fields, then removes both listeners.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ReadSubscribeActivity_ViewBinding implements Unbinder {
  private ReadSubscribeActivity target;

  /**
   * This field and tvNextView exist only so unbind can detach the listeners.
   */
  private View ivSelectorView;

  private View tvNextView;

  @UiThread
  public ReadSubscribeActivity_ViewBinding(ReadSubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadSubscribeActivity_ViewBinding(final ReadSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // The web view is found under the id web, not the webView id used by the agreement screens.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.deal_content_ivSelector, "field 'ivSelector' and method 'onNext'");
    target.ivSelector = Utils.castView(view, R.id.deal_content_ivSelector, "field 'ivSelector'", ImageView.class);
    ivSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    target.tvIndro = Utils.findRequiredViewAsType(source, R.id.deal_content_tvIndro, "field 'tvIndro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deal_content_tvNext, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.deal_content_tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    target.llselector = Utils.findRequiredViewAsType(source, R.id.deal_content_llselector, "field 'llselector'", LinearLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadSubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivSelector = null;
    target.tvIndro = null;
    target.tvNext = null;
    target.llselector = null;
    target.parentView = null;

    // Each listener holds the activity, so it is removed before the binder drops the view.
    ivSelectorView.setOnClickListener(null);
    ivSelectorView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
