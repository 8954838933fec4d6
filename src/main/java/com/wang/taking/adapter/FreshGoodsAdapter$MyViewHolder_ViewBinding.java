/*
 * Connects the eight views of a FreshGoodsAdapter.MyViewHolder to their ids in the row view:
 * image, name, current and original price, buy label, sales count, the clickable row container and
 * a deposit label. Each lookup requires the view to exist with the declared type; otherwise it
 * throws an exception naming the field. unbind clears all eight fields once and then releases the
 * holder.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class FreshGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FreshGoodsAdapter.MyViewHolder target;

  @UiThread
  public FreshGoodsAdapter$MyViewHolder_ViewBinding(FreshGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.fresh_goods_item_img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.fresh_goods_item_tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.fresh_goods_item_tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOriPrice = Utils.findRequiredViewAsType(source, R.id.fresh_goods_item_tvOriPrice, "field 'tvOriPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.fresh_goods_item_tvBuy, "field 'tvBuy'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.fresh_goods_item_tvSellCount, "field 'tvSellCount'", TextView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    target.label_01 = Utils.findRequiredViewAsType(source, R.id.label_01, "field 'label_01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshGoodsAdapter.MyViewHolder target = this.target;
    // Because target is released before the fields are cleared, this check makes a repeated unbind
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriPrice = null;
    target.tvBuy = null;
    target.tvSellCount = null;
    target.rl_goods = null;
    target.label_01 = null;
  }
}
