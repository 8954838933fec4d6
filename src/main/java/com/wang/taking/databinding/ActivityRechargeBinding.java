/*
 * Holds five view references for activity_recharge, assigned once in the protected constructor
 * from views the subclass resolves; callers read them directly and nothing here changes
 * afterwards.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for the consumption-coin top-up screen (ui.heart.RechargeActivity). It has no
 * layout variables, so no setter exists.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  public final TextView balanceText;

  public final EditText amountInput;

  public final TextView rechargeButton;

  public final TextView awardButton;

  public final TextView rulesText;

  /**
   * Four parameters are TextViews, so argument order alone ties each to balanceText,
   * rechargeButton, awardButton or rulesText.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText, EditText amountInput, TextView rechargeButton, TextView awardButton,
      TextView rulesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.amountInput = amountInput;
    this.rechargeButton = rechargeButton;
    this.awardButton = awardButton;
    this.rulesText = rulesText;
  }
}
