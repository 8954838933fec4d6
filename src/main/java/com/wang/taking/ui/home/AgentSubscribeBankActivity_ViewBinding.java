/*
 * Looks up the bank details screen's three text fields, the intro row and the next button inside
 * the given root and assigns them to the activity, then clears them in unbind. Every lookup is
 * required, so a layout lacking any of the five ids fails at construction, and no clicks are wired
 * here.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AgentSubscribeBankActivity_ViewBinding implements Unbinder {
  private AgentSubscribeBankActivity target;

  @UiThread
  public AgentSubscribeBankActivity_ViewBinding(AgentSubscribeBankActivity target) {
    // Binds against the window's decor view, so call it only after the content view is set or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSubscribeBankActivity_ViewBinding(AgentSubscribeBankActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.bank_user_name, "field 'userName'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.bank_account_number, "field 'accountNumber'", TextView.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.bank_branch_name, "field 'branchName'", TextView.class);
    target.llIndro = Utils.findRequiredViewAsType(source, R.id.agent_bank_llIndro, "field 'llIndro'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.agent_bank_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubscribeBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.accountNumber = null;
    target.branchName = null;
    target.llIndro = null;
    target.btnNext = null;
  }
}
