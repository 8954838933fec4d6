/*
 * Fills the four view fields of a FlcpAdapter.MyViewHolder from its item view, and clears them
 * again on unbind. The constructor runs when the holder calls ButterKnife.bind; it looks up each
 * id and casts the view to the field's type. A missing or mistyped view makes the bind throw an
 * exception that names the field.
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

public class FlcpAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FlcpAdapter.MyViewHolder target;

  @UiThread
  public FlcpAdapter$MyViewHolder_ViewBinding(FlcpAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.recomend_goods_img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.recomend_goods_name, "field 'tvName'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.recomend_goods_price, "field 'tvprice'", TextView.class);
    target.tvcount = Utils.findRequiredViewAsType(source, R.id.recomend_goods_count, "field 'tvcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlcpAdapter.MyViewHolder target = this.target;
    // unbind works only once: target is nulled before the fields are cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvprice = null;
    target.tvcount = null;
  }
}
