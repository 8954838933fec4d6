/*
 * Binds five views of a SearchResultActivity layout to the activity's fields and sends taps on any
 * of them to the single onViewClicked handler. The constructor finds each id under a root view and
 * casts it. It stores the view on the target and keeps a private copy so unbind can later detach
 * its listener. unbind must run once, after which the target's view fields are null again; a
 * second call throws.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Private copies of the clicked views are needed because unbind nulls the target's fields before
   * it removes the listeners.
   */
  private View viewIvBack;

  private View viewTvTitle;

  private View viewIvRange;

  private View viewTvGoods;

  private View viewTvShops;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are only found once the
    // activity's layout has been set on that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws if
    // the view is not an ImageView. Either failure stops binding part-way, with the earlier fields
    // already assigned.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops any click that arrives before the main thread runs the
    // re-enable it posted after the last accepted click. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views pass themselves to the same handler, so a tap on ivRange arrives here
        // with the ivRange view as v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRange, "field 'ivRange' and method 'onViewClicked'");
    target.ivRange = Utils.castView(view, R.id.ivRange, "field 'ivRange'", ImageView.class);
    viewIvRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tvGoods, "field 'tvGoods'", TextView.class);
    viewTvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShops, "field 'tvShops' and method 'onViewClicked'");
    target.tvShops = Utils.castView(view, R.id.tvShops, "field 'tvShops'", TextView.class);
    viewTvShops = view;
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
    SearchResultActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind stops at this check instead of
    // touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRange = null;
    target.tvGoods = null;
    target.tvShops = null;

    // Removing each listener drops the anonymous class's hold on the activity, which it captured
    // as the final target parameter.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewIvRange.setOnClickListener(null);
    viewIvRange = null;
    viewTvGoods.setOnClickListener(null);
    viewTvGoods = null;
    viewTvShops.setOnClickListener(null);
    viewTvShops = null;
  }
}
