/*
 * Looks up five views in a MyDonationActivity's layout, a round avatar image, nickname and
 * total-fee texts, a refresh layout and a records list, and assigns them to the activity's fields.
 * unbind sets these fields back to null. No listeners are attached, so unbind has only fields to
 * clear.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.view.RoundImageView;

public class MyDonationActivity_ViewBinding implements Unbinder {
  private MyDonationActivity target;

  @UiThread
  public MyDonationActivity_ViewBinding(MyDonationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDonationActivity_ViewBinding(MyDonationActivity target, View source) {
    this.target = target;

    // The found view must be a RoundImageView or the cast check throws.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.my_donation_ivUserIcon, "field 'ivUserIcon'", RoundImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.my_donation_tvNickname, "field 'tvNickname'", TextView.class);
    target.tvAllFee = Utils.findRequiredViewAsType(source, R.id.my_donation_tvAllFee, "field 'tvAllFee'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.my_donation_refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recodsList = Utils.findRequiredViewAsType(source, R.id.my_donation_recodsList, "field 'recodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDonationActivity target = this.target;
    // Reading and nulling target first makes any later unbind call throw instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvNickname = null;
    target.tvAllFee = null;
    target.refresh = null;
    target.recodsList = null;
  }
}
