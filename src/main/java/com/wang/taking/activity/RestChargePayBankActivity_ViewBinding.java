/*
 * Binds a RestChargePayBankActivity's root RelativeLayout, a RecyclerView, a card-pay row and a
 * submit Button, and routes clicks on the root, the card-pay row and the submit button to
 * onViewClicked. The RecyclerView is bound as a field only. Views that get a click listener are
 * also kept here privately, so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RestChargePayBankActivity_ViewBinding implements Unbinder {
  private RestChargePayBankActivity target;

  private View rootView;

  private View llcardPayView;

  private View btnSubmitView;

  @UiThread
  public RestChargePayBankActivity_ViewBinding(RestChargePayBankActivity target) {
    // Binds against the decor view; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestChargePayBankActivity_ViewBinding(final RestChargePayBankActivity target, View source) {
    this.target = target;

    View view;
    // The root layout itself gets a click listener, so taps on the root's own area that no child
    // consumes also reach onViewClicked, alongside the row and button.
    view = Utils.findRequiredView(source, R.id.rest_card_pay_root, "field 'root' and method 'onViewClicked'");
    target.root = Utils.castView(view, R.id.rest_card_pay_root, "field 'root'", RelativeLayout.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // No listener is set for the list here; its item taps are not routed through this binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rest_charge_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The ids use different prefixes, but all are searched under the same source view, so each
    // just has to be found there with the right type.
    view = Utils.findRequiredView(source, R.id.card_pay_llcardPay, "field 'llcardPay' and method 'onViewClicked'");
    target.llcardPay = Utils.castView(view, R.id.card_pay_llcardPay, "field 'llcardPay'", LinearLayout.class);
    llcardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_pay_btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.card_pay_btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestChargePayBankActivity target = this.target;
    // unbind may be called once; the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.recyclerView = null;
    target.llcardPay = null;
    target.btnSubmit = null;

    // Listeners are removed through the private copies because target's fields were nulled just
    // above.
    rootView.setOnClickListener(null);
    rootView = null;
    llcardPayView.setOnClickListener(null);
    llcardPayView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
