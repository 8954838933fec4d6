/*
 * Connects a RecomendStoreActivity's back image, title, tab bar and ViewPager to the activity's
 * fields using ButterKnife's Utils lookups, and sends clicks on the back image to onViewClicked.
 * The constructor resolves each view by id under the source view and writes it into the activity.
 * unbind reverses this by nulling those fields and detaching the listener. The binding holds the
 * activity until unbind runs, and unbind may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;

public class RecomendStoreActivity_ViewBinding implements Unbinder {
  private RecomendStoreActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's ivBack field has
   * been nulled.
   */
  private View ivBackView;

  /**
   * Searches the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  @UiThread
  public RecomendStoreActivity_ViewBinding(RecomendStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecomendStoreActivity_ViewBinding(final RecomendStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.recomend_store_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.recomend_store_ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.recomend_store_tvTitle, "field 'tvTitle'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.recomend_store_tabTitle, "field 'tabTitle'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.recomend_store_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomendStoreActivity target = this.target;
    // Because target is cleared before anything else, a second unbind fails here instead of
    // touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabTitle = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous class that captures the activity, so the view no
    // longer keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
