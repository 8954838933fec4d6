/*
 * Fills the view fields of ChoiceCouponDialog from its layout by id and sets them back to null on
 * unbind. No listeners are attached here. unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceCouponDialog_ViewBinding implements Unbinder {
  private ChoiceCouponDialog target;

  @UiThread
  public ChoiceCouponDialog_ViewBinding(ChoiceCouponDialog target) {
    // Looks inside the decor view of the dialog's window, so the layout has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCouponDialog_ViewBinding(ChoiceCouponDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout, rather than leaving the
    // field null.
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.tvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_noCoupon, "field 'tvNoCoupon'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCancel = null;
    target.tvInstructions = null;
    target.tvNoCoupon = null;
    target.recyclerView = null;
    target.tvOk = null;
  }
}
