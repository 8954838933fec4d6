/*
 * Binds the views of a CollegeSearchResultActivity layout into the activity's fields and sends
 * clicks on four of them to its single onViewClicked(View) handler. The constructor looks up each
 * id under a root view, casts it, and stores it in the activity. It also keeps the clickable views
 * in its own fields. unbind later nulls the activity fields and removes those listeners. Binding
 * must run on the UI thread after the layout is set, and unbind may be called only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CollegeSearchResultActivity_ViewBinding implements Unbinder {
  private CollegeSearchResultActivity target;

  /**
   * Each clickable view is also held here because unbind must still reach it to remove its
   * listener after the activity's own field has been nulled.
   */
  private View ivBackView;

  private View tvTitleView;

  private View tvGoodsView;

  private View tvShopsView;

  @UiThread
  public CollegeSearchResultActivity_ViewBinding(CollegeSearchResultActivity target) {
    // Searching from the window's decor view lets an id anywhere in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeSearchResultActivity_ViewBinding(final CollegeSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method description, if
    // the id is absent under source. castView throws in the same way if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRange = Utils.findRequiredViewAsType(source, R.id.ivRange, "field 'ivRange'", ImageView.class);
    // The view with id tvGoods is stored in field tvClass, and tvShops is stored in tvArticle, so
    // trace these clicks by id rather than by field name.
    view = Utils.findRequiredView(source, R.id.tvGoods, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tvGoods, "field 'tvClass'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShops, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = Utils.castView(view, R.id.tvShops, "field 'tvArticle'", TextView.class);
    tvShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeSearchResultActivity target = this.target;
    // A second unbind finds target already null and throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRange = null;
    target.tvClass = null;
    target.tvArticle = null;
    target.layout = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    tvShopsView.setOnClickListener(null);
    tvShopsView = null;
  }
}
