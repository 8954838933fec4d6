/*
 * Binds a ReCommentActivity's one RecyclerView to its recyclerView field and clears it on a single
 * unbind call.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ReCommentActivity_ViewBinding implements Unbinder {
  private ReCommentActivity target;

  @UiThread
  public ReCommentActivity_ViewBinding(ReCommentActivity target) {
    // The lookup runs under the decor view, which must already contain the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReCommentActivity_ViewBinding(ReCommentActivity target, View source) {
    this.target = target;

    // Throws if R.id.recomment_recyclerView is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recomment_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReCommentActivity target = this.target;
    // Fails on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
