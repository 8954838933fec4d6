/*
 * Looks up the general agent agreement screen's web view, scroll view and agreement check box in a
 * root view, stores them in the activity and clears them in unbind. It uses the same ids and field
 * names as the business agreement binding and attaches no listeners.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class GeneralAgentSubscribeAgreementActivity_ViewBinding implements Unbinder {
  private GeneralAgentSubscribeAgreementActivity target;

  @UiThread
  public GeneralAgentSubscribeAgreementActivity_ViewBinding(
      GeneralAgentSubscribeAgreementActivity target) {
    // The decor view is the root, so this constructor needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralAgentSubscribeAgreementActivity_ViewBinding(
      GeneralAgentSubscribeAgreementActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'agreeCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralAgentSubscribeAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.scrollView = null;
    target.agreeCheckBox = null;
  }
}
