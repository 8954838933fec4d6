/*
 * Binds a QuarterDetailActivity's empty-state text and list to fields and clears both on unbind,
 * which may run once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class QuarterDetailActivity_ViewBinding implements Unbinder {
  private QuarterDetailActivity target;

  @UiThread
  public QuarterDetailActivity_ViewBinding(QuarterDetailActivity target) {
    // Views come from under the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarterDetailActivity_ViewBinding(QuarterDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the exception raised when the view is absent or has the wrong
    // type.
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarterDetailActivity target = this.target;
    // Guards against a second release by checking the target cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoData = null;
    target.recyclerView = null;
  }
}
