/*
 * Attaches an AntRecommendActivity's list and no-data layout to its fields and detaches them on
 * unbind. It has the same shape as the news binding and uses the same shared recyclerView and
 * layout_noData ids.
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

public class AntRecommendActivity_ViewBinding implements Unbinder {
  private AntRecommendActivity target;

  @UiThread
  public AntRecommendActivity_ViewBinding(AntRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntRecommendActivity_ViewBinding(AntRecommendActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields makes a repeated unbind throw instead of running
    // a second time.
    this.target = null;

    target.recyclerView = null;
    target.layout_noData = null;
  }
}
