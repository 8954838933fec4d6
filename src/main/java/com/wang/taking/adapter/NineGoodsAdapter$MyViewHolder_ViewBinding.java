/*
 * Wires the four views of a nine-goods row into a NineGoodsAdapter.MyViewHolder by resource id and
 * clears them again on unbind. The constructor runs on the UI thread and each lookup fails if its
 * view is missing from the inflated row, while unbind drops the target so a second call throws.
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

public class NineGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder
{
  private NineGoodsAdapter.MyViewHolder target;

  @UiThread
  public NineGoodsAdapter$MyViewHolder_ViewBinding(NineGoodsAdapter.MyViewHolder target, View source)
  {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts into its error message when the
    // id is absent or the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOriPrice = Utils.findRequiredViewAsType(source, R.id.tvOriPrice, "field 'tvOriPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    NineGoodsAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so calling it twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvOriPrice = null;
    target.tvPrice = null;
  }
}
