/*
 * Binds ClearActivity's clear-row layout and cache-size label from the activity's view tree into
 * its fields, and releases them again on unbind.
 */
package com.wang.taking.ui.settings.others;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ClearActivity_ViewBinding implements Unbinder {
  private ClearActivity target;

  @UiThread
  public ClearActivity_ViewBinding(ClearActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearActivity_ViewBinding(ClearActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not of the given type.
    target.layoutClear = Utils.findRequiredViewAsType(source, R.id.layout_clear, "field 'layoutClear'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClear = null;
    target.tvSize = null;
  }
}
