/*
 * Binds three clickable text views and a NoScrollViewPager from the shop data activity's layout.
 * Clicks on all three text views are routed to the activity's single onClick(View). Each clickable
 * view is also kept in a private field, so that unbind can detach its listener after the
 * activity's own fields are nulled.
 */
package com.wang.taking.ui.heart.shopManager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.entity.widget.NoScrollViewPager;

public class ShopDataActivity_ViewBinding implements Unbinder {
  private ShopDataActivity target;

  /**
   * Private copies of the three clickable views. The activity's tvGk, tvMx and tvRank fields are
   * nulled in unbind, so these copies are what let the listeners be removed afterwards.
   */
  private View gkView;

  private View mxView;

  private View rankView;

  @UiThread
  public ShopDataActivity_ViewBinding(ShopDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDataActivity_ViewBinding(final ShopDataActivity target, View source) {
    this.target = target;

    View view;
    // The same view is cast into the field and given a listener. The description string covers
    // both uses and appears only in the lookup's error message.
    view = Utils.findRequiredView(source, R.id.tv_gk, "field 'tvGk' and method 'onClick'");
    target.tvGk = Utils.castView(view, R.id.tv_gk, "field 'tvGk'", TextView.class);
    gkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, so the activity has to tell them apart by the
        // clicked view, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mx, "field 'tvMx' and method 'onClick'");
    target.tvMx = Utils.castView(view, R.id.tv_mx, "field 'tvMx'", TextView.class);
    mxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onClick'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGk = null;
    target.tvMx = null;
    target.tvRank = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener, which captures target, from the view.
    gkView.setOnClickListener(null);
    gkView = null;
    mxView.setOnClickListener(null);
    mxView = null;
    rankView.setOnClickListener(null);
    rankView = null;
  }
}
