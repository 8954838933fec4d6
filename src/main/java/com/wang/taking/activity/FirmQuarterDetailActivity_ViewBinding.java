/*
 * Binds FirmQuarterDetailActivity's RecyclerView into its recyclerView field, using the same id as
 * FirmQuarterActivity's binding, and releases it on unbind.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class FirmQuarterDetailActivity_ViewBinding implements Unbinder {
  private FirmQuarterDetailActivity target;

  @UiThread
  public FirmQuarterDetailActivity_ViewBinding(FirmQuarterDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be inflated or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmQuarterDetailActivity_ViewBinding(FirmQuarterDetailActivity target, View source) {
    // Storing target is what lets unbind detect a repeated call, since unbind resets it to null.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.firm_quarter_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmQuarterDetailActivity target = this.target;
    // unbind runs once. After it, recyclerView is null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
