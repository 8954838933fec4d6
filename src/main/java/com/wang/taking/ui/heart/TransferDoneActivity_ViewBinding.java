/*
 * Binds the transfer-result avatar image, name text and amount text to TransferDoneActivity
 * fields, and clears them in unbind.
 */
package com.wang.taking.ui.heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TransferDoneActivity_ViewBinding implements Unbinder {
  private TransferDoneActivity target;

  @UiThread
  public TransferDoneActivity_ViewBinding(TransferDoneActivity target) {
    // The decor view is the root of the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDoneActivity_ViewBinding(TransferDoneActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class; the quoted field name only labels
    // that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.transfer_done_img_avatar, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.transfer_done_txt_name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.transfer_done_txt_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDoneActivity target = this.target;
    // Refuses a second unbind once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.amount = null;
  }
}
