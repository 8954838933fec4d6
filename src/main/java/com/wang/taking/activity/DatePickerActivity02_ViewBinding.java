/*
 * Looks up five views of DatePickerActivity02's layout by id, stores them in that activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so it only works after the activity has set its content view. A missing id
 * or a view of the wrong type makes the lookup throw instead of leaving a field null.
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

public class DatePickerActivity02_ViewBinding implements Unbinder {
  private DatePickerActivity02 target;

  @UiThread
  public DatePickerActivity02_ViewBinding(DatePickerActivity02 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerActivity02_ViewBinding(DatePickerActivity02 target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecycler'", RecyclerView.class);
    target.tvCostFee = Utils.findRequiredViewAsType(source, R.id.mymonth_tvCostFee, "field 'tvCostFee'", TextView.class);
    target.tvGotPiont = Utils.findRequiredViewAsType(source, R.id.mymonth_tvGotPiont, "field 'tvGotPiont'", TextView.class);
    target.tvAllPiont = Utils.findRequiredViewAsType(source, R.id.mymonth_tvAllPiont, "field 'tvAllPiont'", TextView.class);
    target.unGotPiont = Utils.findRequiredViewAsType(source, R.id.mymonth_unGotPiont, "field 'unGotPiont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerActivity02 target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.tvCostFee = null;
    target.tvGotPiont = null;
    target.tvAllPiont = null;
    target.unGotPiont = null;
  }
}
