/*
 * Binds the single image view of a forum image cell to the AntForumImgAdapter holder and clears it
 * on unbind. The lookup throws if the layout lacks the id. A second unbind throws because target
 * is already null.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntForumImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AntForumImgAdapter.MyViewHolder target;

  @UiThread
  public AntForumImgAdapter$MyViewHolder_ViewBinding(AntForumImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntForumImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
