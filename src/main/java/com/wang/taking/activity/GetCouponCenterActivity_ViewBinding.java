/*
 * Looks up the refresh layout, status-bar view, list and scroll-to-top image in the activity's
 * view tree, stores them in the activity's fields, and nulls those fields again on unbind. The
 * constructor does all the binding at once, and unbind is meant to run once afterwards.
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

public class GetCouponCenterActivity_ViewBinding implements Unbinder {

  private GetCouponCenterActivity target;

  @UiThread
  public GetCouponCenterActivity_ViewBinding(GetCouponCenterActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the full
    // layout; the content view must already be set, because a required lookup that finds nothing
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponCenterActivity_ViewBinding(GetCouponCenterActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The field is named layout_title, but it is bound to the statusBar id, so the two names do
    // not match.
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'layout_title'", StatusBarHeightView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponCenterActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.layout_title = null;
    target.recyclerView = null;
    target.scrollToTop = null;
  }
}
