/*
 * Binds the rv_join_involved list to the activity's recyclerView field, and clears it on unbind.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class JoinHDInvolvedActivity_ViewBinding implements Unbinder {

  private JoinHDInvolvedActivity target;

  @UiThread
  public JoinHDInvolvedActivity_ViewBinding(JoinHDInvolvedActivity target) {
    // The lookup starts from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinHDInvolvedActivity_ViewBinding(JoinHDInvolvedActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_join_involved, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinHDInvolvedActivity target = this.target;
    // The first unbind nulls the target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
