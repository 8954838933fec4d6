/*
 * Binds a CollegeVideoPlayActivity layout: a GSY video player, like and comment counters, buy and
 * comment controls, and a comment RecyclerView. Clicks on five views are forwarded to the
 * activity's onClick(View). Three of those views also fill activity fields. The other two,
 * layout_zan and img_back, are reached only through the listener. unbind nulls every activity
 * field and removes all five listeners.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;

public class CollegeVideoPlayActivity_ViewBinding implements Unbinder {
  private CollegeVideoPlayActivity target;

  private View layoutBuyView;

  private View tvBuyView;

  private View tvCommentView;

  /**
   * layoutZanView and imgBackView have no matching activity field, so these two references are the
   * only way unbind can remove their listeners.
   */
  private View layoutZanView;

  private View imgBackView;

  @UiThread
  public CollegeVideoPlayActivity_ViewBinding(CollegeVideoPlayActivity target) {
    // Using the decor view as the root means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeVideoPlayActivity_ViewBinding(final CollegeVideoPlayActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast, and it throws IllegalStateException if
    // R.id.video is missing or is not a StandardGSYVideoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // layout_buy is a ConstraintLayout, so the cast below fails if the layout gives that id to
    // another view type.
    view = Utils.findRequiredView(source, R.id.layout_buy, "field 'layout_buy' and method 'onClick'");
    target.layout_buy = Utils.castView(view, R.id.layout_buy, "field 'layout_buy'", ConstraintLayout.class);
    layoutBuyView = view;
    // Every listener here calls the same onClick, passing the clicked view. Repeated clicks are
    // debounced until the main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgGiv = Utils.findRequiredViewAsType(source, R.id.img_giv, "field 'imgGiv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    // Only the listener is wired for layout_zan, and the view is kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.layout_zan, "method 'onClick'");
    layoutZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeVideoPlayActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvZanCount = null;
    target.tvCommentCount = null;
    target.layout_buy = null;
    target.tvBuy = null;
    target.imgGiv = null;
    target.tv_comment = null;
    target.rv_comment = null;

    // Removing the listeners drops the captured reference to the activity. Skipping this would
    // leave the views pointing back at it.
    layoutBuyView.setOnClickListener(null);
    layoutBuyView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    layoutZanView.setOnClickListener(null);
    layoutZanView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
