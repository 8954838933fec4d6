/*
 * Binds the category screen's views into its activity: a search text, a message frame, two lists,
 * a banner and a nested scroll view. Clicks on the search text, the scan icon and the return area
 * all go to the activity's onViewClicked. The scan icon and the return area have no activity field
 * and are held only by this binding. The constructor fails fast on any missing or mistyped view.
 * Unbind clears the fields first and then detaches the three listeners.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlyBanner;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  /**
   * One holder per clickable view; these let unbind detach listeners even for views the activity
   * has no field for.
   */
  private View searchView;

  private View scanView;

  private View returnView;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Requires the content view to be set, because the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions both the field and the method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message area is bound as a FrameLayout despite its field name; castView would throw if
    // the layout used another type.
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.category_llMsg, "field 'llMsg'", FrameLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.category_tvMessage, "field 'tvMessage'", TextView.class);
    target.firstList = Utils.findRequiredViewAsType(source, R.id.product_category_firstList, "field 'firstList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.product_category_ad, "field 'banner'", FlyBanner.class);
    target.secondList = Utils.findRequiredViewAsType(source, R.id.product_category_secondList, "field 'secondList'", RecyclerView.class);
    target.productCategoryNestedScrollView = Utils.findRequiredViewAsType(source, R.id.product_category_nestedScrollView, "field 'productCategoryNestedScrollView'", NestedScrollView.class);
    // Bound only for its click; no activity field is set, so scanView is the sole reference kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.category_iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The return area works the same way: a click-only binding with no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_return, "method 'onViewClicked'");
    returnView = view;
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
    ClassifyActivity target = this.target;
    // Guards against a second unbind, since the activity reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.llMsg = null;
    target.tvMessage = null;
    target.firstList = null;
    target.banner = null;
    target.secondList = null;
    target.productCategoryNestedScrollView = null;

    // Each anonymous listener captured the activity, so all three are removed to stop the views
    // from holding it.
    searchView.setOnClickListener(null);
    searchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
