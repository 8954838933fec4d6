/*
 * Binds the five views of PostCommentAdapter.MyViewHolder, an avatar RoundImageView and four
 * TextViews, by id from the comment item layout. Each lookup throws if its id is missing or has
 * another type, so a bound holder has no null fields. unbind sets them back to null and throws if
 * it is called a second time.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.RoundImageView;

public class PostCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is the state the guard in unbind checks for.
   */
  private PostCommentAdapter.MyViewHolder target;

  @UiThread
  public PostCommentAdapter$MyViewHolder_ViewBinding(PostCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.post_comment_item_posterIcon, "field 'img'", RoundImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.post_comment_item_tvNickName, "field 'tvNickName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.post_comment_item_tvGrade, "field 'tvGrade'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.post_comment_item_tvContent, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.post_comment_item_tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvNickName = null;
    target.tvGrade = null;
    target.tvContent = null;
    target.tvDate = null;
  }
}
