/*
 * Binds an OnLiveListActivity's title bar, refresh layout, list and scroll-to-top image to its
 * fields, and routes taps on that image to onViewCliked. The constructor fills the activity's
 * fields and attaches the click listener. unbind reverses both steps and may run only once per
 * binding. The view reference kept here is the state the two steps share.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

public class OnLiveListActivity_ViewBinding implements Unbinder {
  private OnLiveListActivity target;

  /**
   * Kept apart from target.ivSlideToTop because unbind nulls that field but still needs the view
   * to detach its listener.
   */
  private View viewIvSlideToTop;

  @UiThread
  public OnLiveListActivity_ViewBinding(OnLiveListActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLiveListActivity_ViewBinding(final OnLiveListActivity target, View source) {
    this.target = target;

    View view;
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", StatusBarHeightView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.onlive_list_refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.onlive_list_recycler, "field 'recyclerList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so its message names both for a
    // clearer error if the id is missing.
    view = Utils.findRequiredView(source, R.id.onlive_list_scrollToTop, "field 'ivSlideToTop' and method 'onViewCliked'");
    target.ivSlideToTop = Utils.castView(view, R.id.onlive_list_scrollToTop, "field 'ivSlideToTop'", ImageView.class);
    viewIvSlideToTop = view;
    // The debouncing listener filters out rapid repeated taps before it forwards the tapped view
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLiveListActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.refreshView = null;
    target.recyclerList = null;
    target.ivSlideToTop = null;

    // Detaching the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    viewIvSlideToTop.setOnClickListener(null);
    viewIvSlideToTop = null;
  }
}
