/*
 * Looks up the comment field, the counter and the send button by id for InputCommentDialog, and
 * sets them to null on unbind. No listeners are set here, because the dialog attaches its own in
 * onCreate. A second unbind throws IllegalStateException.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class InputCommentDialog_ViewBinding implements Unbinder {
  private InputCommentDialog target;

  @UiThread
  public InputCommentDialog_ViewBinding(InputCommentDialog target) {
    // Binding from the decor view needs the dialog's layout to be set first, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCommentDialog_ViewBinding(InputCommentDialog target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvCount = null;
    target.tvSend = null;
  }
}
