/*
 * Binds three image views of an AntMsgActivity, including its back icon, from the view tree by id,
 * and clears them and the target in unbind.
 */
package com.wang.taking.guider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntMsgActivity_ViewBinding implements Unbinder {
  private AntMsgActivity target;

  @UiThread
  public AntMsgActivity_ViewBinding(AntMsgActivity target) {
    // The one-argument form uses the window's decor view as the search root, so it only finds the
    // ids once setContentView has run; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntMsgActivity_ViewBinding(AntMsgActivity target, View source) {
    this.target = target;

    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    // The field ivBack is filled from the ant_msg_ivBack id, so the field name and the id differ.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ant_msg_ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv3 = null;
    target.iv4 = null;
    target.ivBack = null;
  }
}
