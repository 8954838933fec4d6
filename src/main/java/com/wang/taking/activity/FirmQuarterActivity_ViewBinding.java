/*
 * Binds FirmQuarterActivity's one RecyclerView into its recyclerView field and clears it on
 * unbind. Its id, firm_quarter_detail_recyclerView, is the same one FirmQuarterDetailActivity's
 * binding looks up, so each activity's layout must carry that id.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class FirmQuarterActivity_ViewBinding implements Unbinder {
  private FirmQuarterActivity target;

  @UiThread
  public FirmQuarterActivity_ViewBinding(FirmQuarterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmQuarterActivity_ViewBinding(FirmQuarterActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a RecyclerView, so the field is never left null after
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.firm_quarter_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmQuarterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
