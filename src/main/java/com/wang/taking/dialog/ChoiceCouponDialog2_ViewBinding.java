/*
 * Connects ChoiceCouponDialog2 to its layout. It finds the coupon list by id and stores it in the
 * dialog's field, and sends taps on the OK and cancel views to the dialog's onClick. unbind undoes
 * this and can run only once; a second call throws IllegalStateException.
 */
package com.wang.taking.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceCouponDialog2_ViewBinding implements Unbinder {
  private ChoiceCouponDialog2 target;

  private View tvOkView;

  private View imgCancelView;

  @UiThread
  public ChoiceCouponDialog2_ViewBinding(ChoiceCouponDialog2 target) {
    // Searches the dialog's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCouponDialog2_ViewBinding(final ChoiceCouponDialog2 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // The debouncing listener drops a repeat tap that arrives right after the first, so one press
    // of OK posts one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
    imgCancelView = view;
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
    ChoiceCouponDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
