/*
 * Binds PictureAdapter.ViewHolder to its item view. The image field is looked up by id, and clicks
 * on the delete button are routed to onPictureDelete through a debouncing listener. unbind clears
 * the field and detaches that listener, and it can run only once.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener installed on it.
   */
  private View deleteView;

  @UiThread
  public PictureAdapter$ViewHolder_ViewBinding(final PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'picture'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onPictureDelete'");
    deleteView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a quick double tap calls onPictureDelete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPictureDelete(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
