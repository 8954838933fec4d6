/*
 * Binds a PrizeRecorderConversionActivity's list and empty-state layout to its fields, using the
 * same ids as the prize record screen, and releases them once on unbind.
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

public class PrizeRecorderConversionActivity_ViewBinding implements Unbinder {
  private PrizeRecorderConversionActivity target;

  @UiThread
  public PrizeRecorderConversionActivity_ViewBinding(PrizeRecorderConversionActivity target) {
    // The decor view is searched, so call this only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeRecorderConversionActivity_ViewBinding(PrizeRecorderConversionActivity target,
      View source) {
    this.target = target;

    // R.id.recyclerView and R.id.layout_noData resolve within this activity's own layout, so
    // sharing the ids with other screens does not clash.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeRecorderConversionActivity target = this.target;
    // Throws on a second release; target is cleared just below to enforce this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
