/*
 * Finds the agreement screen's web view, scroll container, submit button, deal text and check box
 * in a root view and stores them in the activity's fields; unbind clears those fields once. No
 * listeners are attached here, so any click handling for the button or check box has to be wired
 * by the activity itself.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AgentSubscribeAgreementActivity_ViewBinding implements Unbinder {
  private AgentSubscribeAgreementActivity target;

  @UiThread
  public AgentSubscribeAgreementActivity_ViewBinding(AgentSubscribeAgreementActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSubscribeAgreementActivity_ViewBinding(AgentSubscribeAgreementActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.ant_seal_submit, "field 'submit'", Button.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tvDeal, "field 'tvDeal'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubscribeAgreementActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.scrollView = null;
    target.submit = null;
    target.tvDeal = null;
    target.checkBox = null;
  }
}
