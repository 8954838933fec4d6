/*
 * Connects SubscribeTransferActivity's transfer form to its fields through ButterKnife: three bank
 * inputs, a date text, a submit button, a picture, a grade row and text, and an amount input. Taps
 * on the date text and on the type view go to the activity's onViewClicked(View), which must tell
 * them apart by id. The binding keeps both clickable views, and unbind clears the fields and
 * detaches those listeners. Bind after the layout is set, and unbind once.
 */
package com.wang.taking.ui.settings.coorperation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SubscribeTransferActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so the null check there detects a second unbind.
   */
  private SubscribeTransferActivity target;

  /**
   * Kept only so unbind can detach the date listener; tvTypeView below does the same for the type
   * view.
   */
  private View subTvDateView;

  private View tvTypeView;

  @UiThread
  public SubscribeTransferActivity_ViewBinding(SubscribeTransferActivity target) {
    // Uses the decor view as the search root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeTransferActivity_ViewBinding(final SubscribeTransferActivity target,
      View source) {
    this.target = target;

    target.bankName = Utils.findRequiredViewAsType(source, R.id.et_transfer_bank_name, "field 'bankName'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'account'", EditText.class);
    target.bankOwnName = Utils.findRequiredViewAsType(source, R.id.et_own_name, "field 'bankOwnName'", EditText.class);
    View view;
    // A missing id throws IllegalStateException naming this description; castView throws the same
    // way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.transfer_subTvDate, "field 'subTvDate' and method 'onViewClicked'");
    target.subTvDate = Utils.castView(view, R.id.transfer_subTvDate, "field 'subTvDate'", TextView.class);
    subTvDateView = view;
    // The debounced listener drops rapid repeated taps, and the anonymous class holds the target
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound as a field only; this binding does not route its clicks to
    // onViewClicked.
    target.submit = Utils.findRequiredViewAsType(source, R.id.subscribe_transfer_submit, "field 'submit'", Button.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'pic'", ImageView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.transfer_llGrade, "field 'llGrade'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.transfer_tvGrade, "field 'tvGrade'", TextView.class);
    target.etMonney = Utils.findRequiredViewAsType(source, R.id.transfer_etMonney, "field 'etMonney'", EditText.class);
    // Bound for its click alone: no activity field receives it, so tvTypeView is the only handle
    // unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.transfer_tvType, "method 'onViewClicked'");
    tvTypeView = view;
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
    SubscribeTransferActivity target = this.target;
    // Throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankName = null;
    target.account = null;
    target.bankOwnName = null;
    target.subTvDate = null;
    target.submit = null;
    target.pic = null;
    target.llGrade = null;
    target.tvGrade = null;
    target.etMonney = null;

    // Detaching the listeners drops their captured references to the activity.
    subTvDateView.setOnClickListener(null);
    subTvDateView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
