/*
 * Attaches the four views of a StoreLandScapeAdapter.MyviewHolder product row: the image plus the
 * name, price and comment TextViews, each looked up by id in the row. unbind clears them along
 * with the stored holder. ButterKnife.bind in the holder constructor reaches this class only for
 * product rows, so footer rows never pass through it.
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

public class StoreLandScapeAdapter$MyviewHolder_ViewBinding implements Unbinder {
  private StoreLandScapeAdapter.MyviewHolder target;

  @UiThread
  public StoreLandScapeAdapter$MyviewHolder_ViewBinding(StoreLandScapeAdapter.MyviewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.store_landscape_item_img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.store_landscape_item_tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.store_landscape_item_tvPrice, "field 'tvPrice'", TextView.class);
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.store_landscape_item_tvJudge, "field 'tvJudge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreLandScapeAdapter.MyviewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvJudge = null;
  }
}
