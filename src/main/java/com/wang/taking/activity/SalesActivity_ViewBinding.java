/*
 * Binds five views of a SalesActivity, a TwinklingRefreshLayout, a StatusBarHeightView title, a
 * tab row, a ListView and a scroll-to-top image, into its fields, and unbind nulls them. No
 * listeners are attached here; scrollToTop gets a field reference only.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

public class SalesActivity_ViewBinding implements Unbinder {
  private SalesActivity target;

  @UiThread
  public SalesActivity_ViewBinding(SalesActivity target) {
    // Uses the decor view as the lookup root, which holds these ids only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesActivity_ViewBinding(SalesActivity target, View source) {
    this.target = target;

    // The ids here have no screen prefix, but the lookup is scoped to source, so only ids within
    // this activity's view tree matter.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", StatusBarHeightView.class);
    target.layout_tab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layout_tab'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Any of the five lookups throws if its id is missing or of another class, leaving the earlier
    // fields already set.
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check and clear make a second unbind throw instead of repeating.
    this.target = null;

    target.refreshLayout = null;
    target.layout_title = null;
    target.layout_tab = null;
    target.listView = null;
    target.scrollToTop = null;
  }
}
