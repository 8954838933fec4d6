/*
 * Binds the single title TextView of PedigreeTitleAdapter.ViewHolder by id and clears it on
 * unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PedigreeTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PedigreeTitleAdapter.ViewHolder target;

  @UiThread
  public PedigreeTitleAdapter$ViewHolder_ViewBinding(PedigreeTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tab_item_textview is missing or not a TextView, so the holder's constructor, which
    // styles tvTtile right after binding, never sees a null field.
    target.tvTtile = Utils.findRequiredViewAsType(source, R.id.tab_item_textview, "field 'tvTtile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PedigreeTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTtile = null;
  }
}
