/*
 * Binds four views of a TopStoreActivity layout: a TwinklingRefreshLayout, a RecyclerView, a
 * StatusBarHeightView and the scrollToTop ImageView. No listener is attached here, so any click
 * handling for scrollToTop lives outside this binding. unbind only nulls the four fields, once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

public class TopStoreActivity_ViewBinding implements Unbinder {
  private TopStoreActivity target;

  @UiThread
  public TopStoreActivity_ViewBinding(TopStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopStoreActivity_ViewBinding(TopStoreActivity target, View source) {
    this.target = target;

    // The refresh id fills refreshLayout and top_store_listView fills listView. Only the R.id
    // value drives the lookup; the quoted text appears just in the exception message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.top_store_listView, "field 'listView'", RecyclerView.class);
    // castView requires the layout_top element to be a StatusBarHeightView or a subclass, not a
    // plain layout.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", StatusBarHeightView.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.layout_top = null;
    target.scrollToTop = null;
  }
}
