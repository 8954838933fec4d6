/*
 * Binds a SubGoodsAdapter.MyViewHolder to its row views by id: the image, the llGb LinearLayout,
 * and the name and price TextViews. The constructor writes them into the holder's fields. unbind
 * nulls each field and the stored holder, so any later use of the holder's views sees null.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SubGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubGoodsAdapter.MyViewHolder target;

  @UiThread
  public SubGoodsAdapter$MyViewHolder_ViewBinding(SubGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.sub_goods_item_img, "field 'img'", ImageView.class);
    target.llGb = Utils.findRequiredViewAsType(source, R.id.sub_goods_gb, "field 'llGb'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.sub_goods_item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.sub_goods_item_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.llGb = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
