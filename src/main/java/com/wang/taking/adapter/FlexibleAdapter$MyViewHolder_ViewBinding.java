/*
 * Assigns the title, time and image views of a FlexibleAdapter.MyViewHolder from the row view. If
 * an id is absent or the view has the wrong type, the bind fails with an exception naming the
 * field. unbind nulls those three fields and detaches the holder; a second call throws because the
 * target is already null.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class FlexibleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FlexibleAdapter.MyViewHolder target;

  @UiThread
  public FlexibleAdapter$MyViewHolder_ViewBinding(FlexibleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activities_item_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.activities_item_time, "field 'tvTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.activities_item_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexibleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.img = null;
  }
}
