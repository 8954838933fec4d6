/*
 * Binds the card-pay code screen into its activity: a root layout, a phone text, a code entry
 * field and three clickable views. The close image, the get-code text and the submit button all
 * send clicks to the activity's onViewClicked. Each view is found by id in the source tree and
 * cast to the field's type, and a missing or mistyped view throws during construction. Unbind
 * clears the six fields and the three listeners, and it can succeed only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CardPayCodeActivity_ViewBinding implements Unbinder {
  private CardPayCodeActivity target;

  /**
   * Listener holders; unbind needs them to detach the handlers after the activity's own fields are
   * cleared.
   */
  private View btnCloseView;

  private View tvGetCodeView;

  private View btnSubmitView;

  @UiThread
  public CardPayCodeActivity_ViewBinding(CardPayCodeActivity target) {
    // Binds against the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPayCodeActivity_ViewBinding(final CardPayCodeActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.cardpay_code_root, "field 'root'", RelativeLayout.class);
    View view;
    // Throws if the id is absent; the description text names the field and method for the error.
    view = Utils.findRequiredView(source, R.id.cardpay_code_btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.cardpay_code_btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.cardpay_code_tvPhone, "field 'tvPhone'", TextView.class);
    // The code entry is bound as a plain EditText without a listener, so it does not trigger
    // onViewClicked.
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.cardpay_code_pswView, "field 'pwdView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cardpay_code_tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.cardpay_code_tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The get-code text is clickable and, like the two buttons, calls the shared onViewClicked
    // with itself as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardpay_code_btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.cardpay_code_btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPayCodeActivity target = this.target;
    // Detects a repeated unbind, because this.target is nulled immediately after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.btnClose = null;
    target.tvPhone = null;
    target.pwdView = null;
    target.tvGetCode = null;
    target.btnSubmit = null;

    // Detaching each listener releases the activity reference that the anonymous class captured.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
