/*
 * Connects a SearchRecordAdapter.MyViewHolder to its keyword TextView by finding the view by id
 * and storing it in the name field. unbind clears the field and the stored holder.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SearchRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchRecordAdapter.MyViewHolder target;

  @UiThread
  public SearchRecordAdapter$MyViewHolder_ViewBinding(SearchRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.records_item_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecordAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
