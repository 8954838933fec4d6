/*
 * Binds the six views of a forum-post row to the AntForumAdapter holder and releases them again.
 * The constructor looks up each required id in the given row view and stores the typed view in the
 * matching holder field. unbind nulls every field and refuses to run a second time.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntForumAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AntForumAdapter.MyViewHolder target;

  @UiThread
  public AntForumAdapter$MyViewHolder_ViewBinding(AntForumAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is absent. Footer rows use another layout, which is why
    // the holder creates this binding only for post rows.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.forum_item_tvContent, "field 'tvContent'", TextView.class);
    target.imgRecycleView = Utils.findRequiredViewAsType(source, R.id.forum_item_imgRecycleView, "field 'imgRecycleView'", RecyclerView.class);
    target.tvIsUp = Utils.findRequiredViewAsType(source, R.id.forum_item_tvIsUp, "field 'tvIsUp'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.forum_item_tvNickname, "field 'tvNickname'", TextView.class);
    target.tvConmentsCount = Utils.findRequiredViewAsType(source, R.id.forum_item_tvConmentsCount, "field 'tvConmentsCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.forum_item_tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntForumAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw above.
    this.target = null;

    target.tvContent = null;
    target.imgRecycleView = null;
    target.tvIsUp = null;
    target.tvNickname = null;
    target.tvConmentsCount = null;
    target.tvDate = null;
  }
}
