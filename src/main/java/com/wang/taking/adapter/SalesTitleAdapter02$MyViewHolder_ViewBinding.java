/*
 * Connects a SalesTitleAdapter02.MyViewHolder to its title TextView. The constructor finds that
 * view by id in the row and stores it in the holder, and unbind drops both that reference and the
 * holder itself.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SalesTitleAdapter02$MyViewHolder_ViewBinding implements Unbinder {
  private SalesTitleAdapter02.MyViewHolder target;

  @UiThread
  public SalesTitleAdapter02$MyViewHolder_ViewBinding(SalesTitleAdapter02.MyViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.sales_titles_item_tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesTitleAdapter02.MyViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
