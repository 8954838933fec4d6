/*
 * Binds the college search screen into its activity. It stores a parent view, the search input and
 * a flow layout in activity fields. Four more views have no field and are bound only so their
 * clicks reach the activity's onClick: back, delete, search and an image-delete icon. Unbind
 * clears the three fields, then detaches and drops the four listener holders, and it throws if
 * called again.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlowLayout;

public class CollegeSearchActivity_ViewBinding implements Unbinder {
  private CollegeSearchActivity target;

  /**
   * These four references exist only in the binding; the activity has no fields for them, so they
   * are needed to detach the listeners later.
   */
  private View backView;

  private View deleteView;

  private View searchView;

  private View imgDeleteView;

  @UiThread
  public CollegeSearchActivity_ViewBinding(CollegeSearchActivity target) {
    // Searches from the decor view, so this must run after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeSearchActivity_ViewBinding(final CollegeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Found without a type check, so parent is held as a plain View and no cast can fail.
    target.parent = Utils.findRequiredView(source, R.id.search_parent, "field 'parent'");
    target.searchEtContent = Utils.findRequiredViewAsType(source, R.id.search_etContent, "field 'searchEtContent'", EditText.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FlowLayout.class);
    // Click-only binding: a missing back view still throws, but no field is assigned.
    view = Utils.findRequiredView(source, R.id.search_ivBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ivDelete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tvSearch, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    imgDeleteView = view;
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
    // this.target doubles as the cleared flag; it is nulled right after this check.
    CollegeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.searchEtContent = null;
    target.flSearch = null;

    // The four listeners each captured the activity, so all are removed before the holders are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
