/*
 * Binds the search screen's input, history, result list and empty-state views into the activity,
 * and wires three clickable views to its onViewClicked handler. Each listener passes the clicked
 * view, so the activity tells the search button, the delete-all row and the back icon apart by
 * that view. The clickable views are kept in fields here so that unbind can remove their listeners
 * as well as null the activity's fields.
 */
package com.wang.taking.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlowLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  /**
   * Kept only so unbind can detach the listener; the back icon needs its own reference because the
   * activity has no field for it.
   */
  private View tvSearchView;

  private View deleteAllView;

  private View ivBackView;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.search_etContent, "field 'etContent'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks that the found
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.search_tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.search_tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'flHistorySearch'", FlowLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'listView'", ListView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'noData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_searchRecord_deleteAll, "field 'deleteAll' and method 'onViewClicked'");
    target.deleteAll = Utils.castView(view, R.id.search_searchRecord_deleteAll, "field 'deleteAll'", LinearLayout.class);
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parent = Utils.findRequiredView(source, R.id.order_search_parent, "field 'parent'");
    // The back icon is bound for clicks only, which is why its view exists solely in ivBackView.
    view = Utils.findRequiredView(source, R.id.search_ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSearch = null;
    target.flHistorySearch = null;
    target.searchHistory = null;
    target.listView = null;
    target.noData = null;
    target.deleteAll = null;
    target.parent = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
