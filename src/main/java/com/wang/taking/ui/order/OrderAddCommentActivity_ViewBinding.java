/*
 * Binds the comment list's RecyclerView from the activity's layout into its recyclerView field and
 * drops that reference on unbind.
 */
package com.wang.taking.ui.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class OrderAddCommentActivity_ViewBinding implements Unbinder {
  private OrderAddCommentActivity target;

  @UiThread
  public OrderAddCommentActivity_ViewBinding(OrderAddCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddCommentActivity_ViewBinding(OrderAddCommentActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a view of another type there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_comment_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind fail fast.
    this.target = null;

    target.recyclerView = null;
  }
}
