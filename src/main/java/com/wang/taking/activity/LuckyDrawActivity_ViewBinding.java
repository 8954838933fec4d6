/*
 * Binds eight fields of the lucky-draw activity, including a StandardGSYVideoPlayer, a list and a
 * scroll view. The tv_left and tv_right texts get debounced listeners that call target.onClick(v).
 * The two View fields keep those views so that unbind can remove their listeners after nulling the
 * fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;

public class LuckyDrawActivity_ViewBinding implements Unbinder {

  private LuckyDrawActivity target;
  /**
   * Only the two clickable views are stored, one per listener that unbind detaches.
   */
  private View tvLeftView;
  private View tvRightView;

  @UiThread
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
    // The decor view lets every id, including the video player, be found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target, View source) {
    this.target = target;

    // The type check requires the video id to be a StandardGSYVideoPlayer, or the lookup throws.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    View view;
    // The view is found once, cast for tvLeft, and kept in tvLeftView for cleanup.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    this.tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvRight follows the same pattern, and both taps arrive at the same onClick method.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    this.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyDrawActivity target = this.target;
    // Running unbind twice throws, because the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order in which they were bound.
    target.video = null;
    target.recyclerView = null;
    target.tv_content = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.scrollView = null;

    // Without this, the listeners would keep the activity reachable from the views.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
