/*
 * Binds the title bar views, the clear and submit texts and the drawing view of an
 * AutographActivity, then nulls them on unbind. Several field names differ from their ids; for
 * example, tvClear comes from paint_clear and llLeft from ll_title_left. No click listeners are
 * set here, so clear and submit receive no handler from this class.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.SignView.PaintView;

public class AutographActivity_ViewBinding implements Unbinder {
  private AutographActivity target;

  @UiThread
  public AutographActivity_ViewBinding(AutographActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutographActivity_ViewBinding(AutographActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.paint_clear, "field 'tvClear'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.paint_submit, "field 'tvSubmit'", TextView.class);
    // PaintView is the project's view class from view.SignView; the lookup throws if the view at
    // paint_view is of another class.
    target.mPaintView = Utils.findRequiredViewAsType(source, R.id.paint_view, "field 'mPaintView'", PaintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutographActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.mPaintView = null;
  }
}
