/*
 * Connects AntFameDetailActivity's image, play-status icon, progress labels, seek bar, comment
 * list, like counters and layouts to views looked up by id under a root view. Three views, the
 * status icon, the like layout and the return button, all route debounced clicks to the same
 * target.onClick, so that method has to tell them apart by view id. The one-argument constructor
 * uses the window's decor view as the root. unbind nulls the eleven fields and removes all three
 * listeners, and a second call throws.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntFameDetailActivity_ViewBinding implements Unbinder {
  private AntFameDetailActivity target;

  private View imgStatusView;

  private View zanLayoutView;

  private View imgReturnView;

  @UiThread
  public AntFameDetailActivity_ViewBinding(AntFameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntFameDetailActivity_ViewBinding(final AntFameDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The status icon is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.img_status, "field 'imgStatus' and method 'onClick'");
    target.imgStatus = Utils.castView(view, R.id.img_status, "field 'imgStatus'", ImageView.class);
    imgStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.imgGiv = Utils.findRequiredViewAsType(source, R.id.img_giv, "field 'imgGiv'", ImageView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // The like layout also serves as both a field and a click source, through the same onClick as
    // the status icon.
    view = Utils.findRequiredView(source, R.id.layout_zan, "field 'layout_zan' and method 'onClick'");
    target.layout_zan = Utils.castView(view, R.id.layout_zan, "field 'layout_zan'", LinearLayout.class);
    zanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return button is bound only for its click, with no field on the target, so only its view
    // reference is kept here.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AntFameDetailActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgStatus = null;
    target.tvCurrent = null;
    target.seekBar = null;
    target.tvTotal = null;
    target.rvComment = null;
    target.imgGiv = null;
    target.tvZanCount = null;
    target.tvCommentCount = null;
    target.tv_comment = null;
    target.layout_zan = null;

    // All three listeners are removed here, including the return button's, even though that button
    // has no field to clear.
    imgStatusView.setOnClickListener(null);
    imgStatusView = null;
    zanLayoutView.setOnClickListener(null);
    zanLayoutView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
