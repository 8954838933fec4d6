/*
 * Binds SetWeDialog's input field, delete icon, cancel text and confirm text from the dialog's
 * window, and routes clicks on the three tappable views to the dialog's onClick through debouncing
 * listeners. Every lookup is required, so the constructor must run after the dialog's content view
 * is set. unbind then detaches the listeners and clears every reference the constructor set.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SetWeDialog_ViewBinding implements Unbinder {
  private SetWeDialog target;

  /**
   * These three views are kept only so unbind can remove their click listeners after the dialog's
   * own fields are nulled.
   */
  private View imgDelView;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public SetWeDialog_ViewBinding(SetWeDialog target) {
    // Looks the views up under the window's decor view, so the dialog's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWeDialog_ViewBinding(final SetWeDialog target, View source) {
    this.target = target;

    View view;
    target.edtWe = Utils.findRequiredViewAsType(source, R.id.user_wx_input_etWx, "field 'edtWe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_wx_input_ivDelete, "field 'imgDel' and method 'onClick'");
    target.imgDel = Utils.castView(view, R.id.user_wx_input_ivDelete, "field 'imgDel'", ImageView.class);
    imgDelView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wx_input_tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.user_wx_input_tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wx_input_tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.user_wx_input_tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWeDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtWe = null;
    target.imgDel = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    imgDelView.setOnClickListener(null);
    imgDelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
