/*
 * Binds the list, total-price text, price layout and submit text of the confirm activity to its
 * fields, and nulls them on unbind. This binder attaches no click listeners, including to
 * tvSubmit.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class JoinAntHDConfirmActivity_ViewBinding implements Unbinder {

  private JoinAntHDConfirmActivity target;

  @UiThread
  public JoinAntHDConfirmActivity_ViewBinding(JoinAntHDConfirmActivity target) {
    // The decor view is used as the search root, so the four ids may sit anywhere in the window's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinAntHDConfirmActivity_ViewBinding(JoinAntHDConfirmActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", ConstraintLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinAntHDConfirmActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.layoutPrice = null;
    target.tvSubmit = null;
  }
}
