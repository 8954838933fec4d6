/*
 * Finds the business agreement screen's web view, scroll container and agreement check box in a
 * root view, stores them in the activity and nulls them in unbind. Nothing here gets a listener,
 * so reacting to the check box is left to the activity.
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

/**
 * Binds webView, scrollView and agreeCheckBox by the same ids the other agreement screens use.
 * Renaming one of these ids affects all of them.
 */
public class BusinessSubscribeAgreementActivity_ViewBinding implements Unbinder {
  private BusinessSubscribeAgreementActivity target;

  @UiThread
  public BusinessSubscribeAgreementActivity_ViewBinding(
      BusinessSubscribeAgreementActivity target) {
    // Uses the decor view as the root, which holds the bound views only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSubscribeAgreementActivity_ViewBinding(BusinessSubscribeAgreementActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'agreeCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSubscribeAgreementActivity target = this.target;
    // A second unbind throws here, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.scrollView = null;
    target.agreeCheckBox = null;
  }
}
