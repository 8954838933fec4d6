/*
 * Binds the activity's content LinearLayout to its llContent field, and nulls the field on unbind.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class IncomingRulesActivity_ViewBinding implements Unbinder {

  private IncomingRulesActivity target;

  @UiThread
  public IncomingRulesActivity_ViewBinding(IncomingRulesActivity target) {
    // The lookup runs over the whole window, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingRulesActivity_ViewBinding(IncomingRulesActivity target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.incoming_llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingRulesActivity target = this.target;
    // The target is nulled just below, so calling unbind a second time reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
  }
}
