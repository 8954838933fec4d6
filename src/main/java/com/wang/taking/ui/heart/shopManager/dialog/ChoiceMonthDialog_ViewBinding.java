/*
 * Connects the five view fields of a ChoiceMonthDialog to views in its window, and later releases
 * them. The constructor looks each id up under a root view and assigns the result to the matching
 * field. unbind nulls the same fields and can run once per binding. No click listeners are
 * attached here.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceMonthDialog_ViewBinding implements Unbinder {
  private ChoiceMonthDialog target;

  @UiThread
  public ChoiceMonthDialog_ViewBinding(ChoiceMonthDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceMonthDialog_ViewBinding(ChoiceMonthDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.tvCurrentYear = Utils.findRequiredViewAsType(source, R.id.tv_currentYear, "field 'tvCurrentYear'", TextView.class);
    target.layoutNextMonth = Utils.findRequiredViewAsType(source, R.id.layout_nextMonth, "field 'layoutNextMonth'", LinearLayout.class);
    target.layoutLastMonth = Utils.findRequiredViewAsType(source, R.id.layout_lastMonth, "field 'layoutLastMonth'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceMonthDialog target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of running again on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.tvCurrentYear = null;
    target.layoutNextMonth = null;
    target.layoutLastMonth = null;
    target.recyclerView = null;
  }
}
