/*
 * Binds a PlayVideoActivity's video player and its left and right title layouts to fields, and
 * clears them on unbind. No listeners are attached here, so clicks on these layouts must be wired
 * elsewhere.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // The decor view is the search root, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    // Throws if R.id.video is absent or is not a StandardGSYVideoPlayer.
    target.player = Utils.findRequiredViewAsType(source, R.id.video, "field 'player'", StandardGSYVideoPlayer.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'backLayout'", LinearLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    // A second call throws, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the player and the two layouts.
    target.player = null;
    target.backLayout = null;
    target.shareLayout = null;
  }
}
