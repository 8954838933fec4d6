/*
 * Looks up TutorConfirmDialog's six views by id under the dialog's window, assigns them to its
 * fields, and nulls them again on unbind. Every lookup is required, so a layout missing one of
 * these ids fails at bind time. No listeners are set here, because the dialog wires its own clicks
 * in onCreate.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TutorConfirmDialog_ViewBinding implements Unbinder {
  private TutorConfirmDialog target;

  @UiThread
  public TutorConfirmDialog_ViewBinding(TutorConfirmDialog target) {
    // Uses the decor view, so the dialog's content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorConfirmDialog_ViewBinding(TutorConfirmDialog target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.user_tutor_info_ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.user_tutor_info_tvName, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.user_tutor_info_tvNo, "field 'tvNo'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.user_tutor_info_tvCancel, "field 'tvCancel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.user_tutor_info_tvConfirm, "field 'btnConfirm'", TextView.class);
    target.userTutorInfoLlParent = Utils.findRequiredViewAsType(source, R.id.user_tutor_info_llParent, "field 'userTutorInfoLlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorConfirmDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvCancel = null;
    target.btnConfirm = null;
    target.userTutorInfoLlParent = null;
  }
}
