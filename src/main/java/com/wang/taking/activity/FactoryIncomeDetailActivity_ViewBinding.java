/*
 * Binds FactoryIncomeDetailActivity's list and name label from its layout and nulls both on
 * unbind; if either id is missing or of the wrong type, construction throws.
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

public class FactoryIncomeDetailActivity_ViewBinding implements Unbinder {
  private FactoryIncomeDetailActivity target;

  @UiThread
  public FactoryIncomeDetailActivity_ViewBinding(FactoryIncomeDetailActivity target) {
    // Uses the window's decor view as the search root, so call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryIncomeDetailActivity_ViewBinding(FactoryIncomeDetailActivity target, View source) {
    this.target = target;

    // recycler_view is the same id the DatePicker bindings use. This activity's own layout must
    // contain it, and tvFactoryIncomeName as a TextView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tvFactoryIncomeName, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryIncomeDetailActivity target = this.target;
    // Without this check a second call would fail with a NullPointerException on target; the check
    // gives a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nameView = null;
  }
}
