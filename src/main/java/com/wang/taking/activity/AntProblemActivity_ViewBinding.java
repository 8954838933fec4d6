/*
 * Binds an AntProblemActivity's views and sends clicks on three of them to the activity's single
 * onClick handler. The constructor looks up eleven fields by id. It also attaches a debounced
 * click listener to the search text, the back layout and the refresh layout, and keeps each of
 * those three views in a private field of its own. unbind nulls the activity's fields, then uses
 * the saved views to detach the listeners so that the views stop referring to the activity through
 * the handlers. onClick receives the clicked view and must tell the three sources apart from it.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.CustomExpandableListView;

public class AntProblemActivity_ViewBinding implements Unbinder {
  private AntProblemActivity target;

  /**
   * Kept apart from target.tvSearch so that unbind can still reach the view after it nulls that
   * field.
   */
  private View tvSearchView;

  private View layoutBackView;

  private View layoutRefreshView;

  @UiThread
  public AntProblemActivity_ViewBinding(AntProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntProblemActivity_ViewBinding(final AntProblemActivity target, View source) {
    this.target = target;

    // Reused for each click-bound lookup; it always holds the view most recently found.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rv_searchResult = Utils.findRequiredViewAsType(source, R.id.rv_searchResult, "field 'rv_searchResult'", RecyclerView.class);
    target.rv_problems_detail = Utils.findRequiredViewAsType(source, R.id.rv_problems_detail, "field 'rv_problems_detail'", RecyclerView.class);
    target.rv_problem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rv_problem'", RecyclerView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // Found first as a plain View and cast only for the field, so the same reference can take the
    // listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops any further click that arrives before a re-enable posted to
    // the main thread has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.layout_meng = Utils.findRequiredViewAsType(source, R.id.layout_meng, "field 'layout_meng'", FrameLayout.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
    // layout_back and layout_refresh get only a click handler and no field, so the saved View is
    // their only reference here.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refresh, "method 'onClick'");
    layoutRefreshView = view;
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
    AntProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rv_searchResult = null;
    target.rv_problems_detail = null;
    target.rv_problem = null;
    target.expandableListView = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.layoutTitle = null;
    target.layout_search = null;
    target.layout_meng = null;
    target.layout_noData = null;

    // Listeners are detached after the fields are nulled; all three saved views are non-null here,
    // because the constructor either assigned them all or threw.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
