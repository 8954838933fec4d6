/*
 * Binds the StandardGSYVideoPlayer with id video in a DailyRecordVideoPlayerActivity layout to the
 * activity's videoPlayer field, and unbind clears it once.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;

public class DailyRecordVideoPlayerActivity_ViewBinding implements Unbinder {
  private DailyRecordVideoPlayerActivity target;

  @UiThread
  public DailyRecordVideoPlayerActivity_ViewBinding(DailyRecordVideoPlayerActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyRecordVideoPlayerActivity_ViewBinding(DailyRecordVideoPlayerActivity target,
      View source) {
    this.target = target;

    // This throws IllegalStateException if R.id.video is absent or is not a
    // StandardGSYVideoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyRecordVideoPlayerActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
