/*
 * Binds ten views of a tutor dialog into the TutorDialog fields it assigns, and later sets those
 * fields back to null. The one-argument constructor takes the dialog window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id and
 * checks it against the expected widget class. unbind may run only once.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TutorDialog_ViewBinding implements Unbinder {
  private TutorDialog target;

  @UiThread
  public TutorDialog_ViewBinding(TutorDialog target) {
    // The dialog must already have a window whose decor view holds the content, since every id
    // below is searched under this root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorDialog_ViewBinding(TutorDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.edtNo = Utils.findRequiredViewAsType(source, R.id.user_tutor_input_etTutorNo, "field 'edtNo'", EditText.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.user_tutor_input_ivDelete, "field 'imgDel'", ImageView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.user_tutor_input_tvNotify, "field 'tvNotify'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.user_tutor_input_tvCancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.user_tutor_input_tvConfirm, "field 'tvConfirm'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.user_tutor_input_llParent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorDialog target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNo = null;
    target.imgDel = null;
    target.tvNotify = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llParent = null;
    target.tvTitle = null;
    target.layoutTip = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
  }
}
