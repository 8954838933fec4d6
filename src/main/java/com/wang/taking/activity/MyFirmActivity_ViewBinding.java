/*
 * Binds two text views of a MyFirmActivity, tvSubList and tvQuarter, to its fields and sends
 * clicks on both to its onViewClicked, which has to branch on the clicked view's id. unbind clears
 * the fields first, then removes both click listeners, and throws if the binding was already
 * cleared.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class MyFirmActivity_ViewBinding implements Unbinder {
  private MyFirmActivity target;

  /**
   * These references let unbind reach the views after the activity's fields have been nulled.
   */
  private View tvSubListView;

  private View tvQuarterView;

  @UiThread
  public MyFirmActivity_ViewBinding(MyFirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFirmActivity_ViewBinding(final MyFirmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_firm_tvSubList, "field 'tvSubList' and method 'onViewClicked'");
    target.tvSubList = Utils.castView(view, R.id.my_firm_tvSubList, "field 'tvSubList'", TextView.class);
    tvSubListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_firm_tvQuarter, "field 'tvQuarter' and method 'onViewClicked'");
    target.tvQuarter = Utils.castView(view, R.id.my_firm_tvQuarter, "field 'tvQuarter'", TextView.class);
    tvQuarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubList = null;
    target.tvQuarter = null;

    // Removing the listeners drops the activity reference that each anonymous listener holds.
    tvSubListView.setOnClickListener(null);
    tvSubListView = null;
    tvQuarterView.setOnClickListener(null);
    tvQuarterView = null;
  }
}
