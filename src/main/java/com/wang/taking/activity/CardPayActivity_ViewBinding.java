/*
 * Binds the card-pay screen's views from a view tree into the activity's fields. Clicks on three
 * views go to the activity's onViewClicked: the close image, the pay-way row and the submit
 * button. The constructor finds every required view, casts each one to the field's type and
 * attaches the debounced click listeners. Unbind clears the fields and detaches those listeners,
 * and it throws if the binding was already cleared.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CardPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it both to reach the fields and as its
   * already-cleared flag.
   */
  private CardPayActivity target;

  private View btnCloseView;

  /**
   * Kept only so unbind can detach this row's listener; btnCloseView and btnSubmitView serve the
   * same purpose.
   */
  private View llcardPayView;

  private View btnSubmitView;

  @UiThread
  public CardPayActivity_ViewBinding(CardPayActivity target) {
    // Uses the decor view, so setContentView must have run first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPayActivity_ViewBinding(final CardPayActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.card_pay_root, "field 'root'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_pay_btnClose, "field 'btnClose' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.btnClose = Utils.castView(view, R.id.card_pay_btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // Uses ButterKnife's debouncing listener, which ignores a click that arrives while an earlier
    // one is still being handled, so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.card_pay_tvFee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_pay_llcardPay, "field 'llcardPay' and method 'onViewClicked'");
    target.llcardPay = Utils.castView(view, R.id.card_pay_llcardPay, "field 'llcardPay'", LinearLayout.class);
    llcardPayView = view;
    // The row uses the same handler as the buttons; onViewClicked distinguishes them by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayWays = Utils.findRequiredViewAsType(source, R.id.card_pay_tvPayWays, "field 'tvPayWays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_pay_btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.card_pay_btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.payment_tvRule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPayActivity target = this.target;
    // A second unbind call fails here instead of working on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.btnClose = null;
    target.tvFee = null;
    target.llcardPay = null;
    target.tvPayWays = null;
    target.btnSubmit = null;
    target.tvRule = null;

    // Listeners are cleared after the fields; each anonymous listener holds the activity, so
    // leaving one set would keep the activity reachable from the view.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    llcardPayView.setOnClickListener(null);
    llcardPayView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
