/*
 * Binds six TextView fields of the activity and wires debounced clicks on two of them,
 * tv_joinPrize and tvExChange, to target.onClick(v). The two View fields keep those clickable
 * views so that unbind can detach their listeners after clearing the activity's fields.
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

public class JoinPrizeActivity_ViewBinding implements Unbinder {

  private JoinPrizeActivity target;
  /**
   * These are set only for views that have a listener, so their count matches the number of
   * setOnClickListener calls in unbind.
   */
  private View tvJoinPrizeView;
  private View tvExChangeView;

  @UiThread
  public JoinPrizeActivity_ViewBinding(JoinPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinPrizeActivity_ViewBinding(JoinPrizeActivity target, View source) {
    this.target = target;

    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvRulers = Utils.findRequiredViewAsType(source, R.id.tv_rulers, "field 'tvRulers'", TextView.class);
    View view;
    // The lookup is untyped and then cast, so the same view is kept both for the field and for
    // removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_joinPrize, "field 'tvJoinPrize' and method 'onClick'");
    target.tvJoinPrize = Utils.castView(view, R.id.tv_joinPrize, "field 'tvJoinPrize'", TextView.class);
    this.tvJoinPrizeView = view;
    // The debouncing listener collapses rapid repeat taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, so onClick has to use the view passed in to decide
        // what to do.
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The id tvExChange is camel-cased, unlike the snake-case ids above, and it must match the
    // layout exactly.
    view = Utils.findRequiredView(source, R.id.tvExChange, "field 'tvExChange' and method 'onClick'");
    target.tvExChange = Utils.castView(view, R.id.tvExChange, "field 'tvExChange'", TextView.class);
    this.tvExChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinPrizeActivity target = this.target;
    // A null target signals that unbind already ran, and it is checked before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYf = null;
    target.tvMessage = null;
    target.tvRulers = null;
    target.tvJoinPrize = null;
    target.tvCount = null;
    target.tvExChange = null;

    // Detaching the listeners stops the views from keeping references to the activity through the
    // anonymous listener classes.
    tvJoinPrizeView.setOnClickListener(null);
    tvJoinPrizeView = null;
    tvExChangeView.setOnClickListener(null);
    tvExChangeView = null;
  }
}
