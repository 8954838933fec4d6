/*
 * Wires a SearchActivity by binding eight views: a back image, the query EditText, a search
 * TextView, a parent view, a delete-all row, two FlowLayouts and a hot-search row. Clicks on the
 * back, search and delete-all views go to onViewClicked, which tells them apart only by the view
 * it is passed. Private copies of those three views let unbind detach their listeners after the
 * activity's fields are nulled. unbind throws if called twice.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivBackView;

  private View tvSearchView;

  private View deleteAllView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.search_ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // etContent is bound without a listener; no text or key handling is wired here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.search_etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.search_tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // parent is kept as a plain View with no cast, so a view of any class with this id is
    // accepted.
    target.parent = Utils.findRequiredView(source, R.id.search_parent, "field 'parent'");
    // The delete-all row is cast to LinearLayout and gets the same shared click handler as the
    // back and search views.
    view = Utils.findRequiredView(source, R.id.search_searchRecord_deleteAll, "field 'deleteAll' and method 'onViewClicked'");
    target.deleteAll = Utils.castView(view, R.id.search_searchRecord_deleteAll, "field 'deleteAll'", LinearLayout.class);
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The two FlowLayouts and llHot are bound only as fields; no click wiring for them or their
    // children happens here.
    target.fl_hot_search = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'fl_hot_search'", FlowLayout.class);
    target.fl_history_search = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'fl_history_search'", FlowLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.search_llHot, "field 'llHot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat unbind throws at the check above.
    this.target = null;

    target.ivBack = null;
    target.etContent = null;
    target.tvSearch = null;
    target.parent = null;
    target.deleteAll = null;
    target.fl_hot_search = null;
    target.fl_history_search = null;
    target.llHot = null;

    // Listeners are removed through the private copies, since the activity's fields were nulled
    // above; this drops the captured activity reference from each view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
  }
}
