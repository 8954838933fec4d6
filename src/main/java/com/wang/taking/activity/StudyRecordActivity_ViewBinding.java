/*
 * Binds a StudyRecordActivity's recyclerView and layout_noData fields to views found under the
 * window's decor view, and unbind nulls both once. No listeners are set, so this binding holds
 * only the target reference.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class StudyRecordActivity_ViewBinding implements Unbinder {
  private StudyRecordActivity target;

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // If layout_noData is absent, the exception comes after recyclerView has already been
    // assigned.
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    // Both fields set in the constructor are cleared here; a field added there must also be nulled
    // here, or its view stays referenced by the activity.
    target.layout_noData = null;
  }
}
