/*
 * Binds six views of an AttendPeopleListActivity: a return layout, a search field with its search
 * text, a main list, a second list for search results and a no-data layout. All six are plain
 * field bindings with no listeners. unbind nulls them in the same order and throws if called
 * twice.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AttendPeopleListActivity_ViewBinding implements Unbinder {
  private AttendPeopleListActivity target;

  @UiThread
  public AttendPeopleListActivity_ViewBinding(AttendPeopleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendPeopleListActivity_ViewBinding(AttendPeopleListActivity target, View source) {
    this.target = target;

    target.layoutReturn = Utils.findRequiredViewAsType(source, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    target.searchEtContent = Utils.findRequiredViewAsType(source, R.id.search_etContent, "field 'searchEtContent'", EditText.class);
    // Bound only as a TextView; pressing it triggers nothing through this class.
    target.searchTvSearch = Utils.findRequiredViewAsType(source, R.id.search_tvSearch, "field 'searchTvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // recyclerView_search is a separate list from recyclerView, so both ids must exist in the
    // layout, even if one of them is hidden.
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendPeopleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutReturn = null;
    target.searchEtContent = null;
    target.searchTvSearch = null;
    target.recyclerView = null;
    target.recyclerViewSearch = null;
    target.layoutNoData = null;
  }
}
