/*
 * Binds the RecyclerView with id rv_content in a SigningRecordActivity layout to its rvContent
 * field, and unbind nulls that field once. No click handlers are attached, so the binding holds
 * nothing but the target reference.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SigningRecordActivity_ViewBinding implements Unbinder {
  private SigningRecordActivity target;

  @UiThread
  public SigningRecordActivity_ViewBinding(SigningRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningRecordActivity_ViewBinding(SigningRecordActivity target, View source) {
    this.target = target;

    // Throws if rv_content is missing under the decor view or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigningRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads rvContent sees null.
    target.rvContent = null;
  }
}
