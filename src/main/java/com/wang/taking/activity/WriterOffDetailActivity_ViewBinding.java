/*
 * Looks up four text views by id and stores them in the activity's name, phone, time and confirm
 * fields. unbind nulls the fields again. The one-argument constructor searches the whole window's
 * decor view.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class WriterOffDetailActivity_ViewBinding implements Unbinder {
  private WriterOffDetailActivity target;

  @UiThread
  public WriterOffDetailActivity_ViewBinding(WriterOffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriterOffDetailActivity_ViewBinding(WriterOffDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, with the quoted field name in the
    // message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriterOffDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvConfirm = null;
  }
}
