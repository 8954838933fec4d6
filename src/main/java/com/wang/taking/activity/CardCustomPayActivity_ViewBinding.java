/*
 * Looks up the custom card-pay screen's views in a view tree and stores them in the given
 * activity's fields. It also routes clicks on the close and submit buttons to the activity's
 * onViewClicked. The constructor does all the binding at once, and unbind reverses it by clearing
 * the fields and listeners; unbind may run only once per binding.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CardCustomPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CardCustomPayActivity target;

  private View btnCloseView;

  private View btnSubmitView;

  @UiThread
  public CardCustomPayActivity_ViewBinding(CardCustomPayActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCustomPayActivity_ViewBinding(final CardCustomPayActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.card_pay_root, "field 'root'", RelativeLayout.class);
    View view;
    // Throws if source has no view with this id; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.card_pay_btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.card_pay_btnClose, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    // Both buttons share one handler, so onViewClicked must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.card_pay_tvFee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_charge_btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.custom_charge_btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_charge_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCustomPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.btnClose = null;
    target.tvFee = null;
    target.btnSubmit = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
