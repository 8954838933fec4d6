/*
 * Fills the five view fields of a ShippingTraceAdapter.ViewHolder from one trace row, finding each
 * by id. They are two plain View line segments, the marker ImageView, and the status and time
 * TextViews. unbind nulls all five and releases the holder.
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

public class ShippingTraceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingTraceAdapter.ViewHolder target;

  @UiThread
  public ShippingTraceAdapter$ViewHolder_ViewBinding(ShippingTraceAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView skips the type cast used in the lines below, because lineFirst and lineEnd
    // are plain View fields. The text argument names the field in the failure message.
    target.lineFirst = Utils.findRequiredView(source, R.id.line_first, "field 'lineFirst'");
    target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
    target.lineImage = Utils.findRequiredViewAsType(source, R.id.line_img, "field 'lineImage'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingTraceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineFirst = null;
    target.lineEnd = null;
    target.lineImage = null;
    target.status = null;
    target.time = null;
  }
}
