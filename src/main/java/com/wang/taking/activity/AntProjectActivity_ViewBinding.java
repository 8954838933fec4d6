/*
 * Finds the donation list and the empty-state text of an AntProjectActivity in the window's view
 * tree, assigns them to the activity, and releases them on unbind. A missing id, or a view of a
 * different class, throws during construction.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntProjectActivity_ViewBinding implements Unbinder {
  private AntProjectActivity target;

  @UiThread
  public AntProjectActivity_ViewBinding(AntProjectActivity target) {
    // Uses the decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntProjectActivity_ViewBinding(AntProjectActivity target, View source) {
    this.target = target;

    // Field names differ from the ids here: donationList uses ant_project_recyclerView and
    // emptyText uses nodata.
    target.donationList = Utils.findRequiredViewAsType(source, R.id.ant_project_recyclerView, "field 'donationList'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; no listeners were set, so nothing else needs undoing.
    target.donationList = null;
    target.emptyText = null;
  }
}
