/*
 * Binds the one RecyclerView of the choose-card-pay screen into its activity and releases it on
 * unbind, with no click handling.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceCardPayActivity_ViewBinding implements Unbinder {
  private ChoiceCardPayActivity target;

  @UiThread
  public ChoiceCardPayActivity_ViewBinding(ChoiceCardPayActivity target) {
    // Searches the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCardPayActivity_ViewBinding(ChoiceCardPayActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCardPayActivity target = this.target;
    // A cleared binding throws on a second unbind rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
