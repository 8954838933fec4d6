/*
 * Binds eight views of an AntMusicActivity's layout to the activity's fields by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches whatever root it is given. Every lookup is required: a missing
 * id, or a view of another class, throws, and the quoted field name appears in that error message.
 * The binding holds the activity until unbind, which can run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;

public class AntMusicActivity_ViewBinding implements Unbinder {
  private AntMusicActivity target;

  @UiThread
  public AntMusicActivity_ViewBinding(AntMusicActivity target) {
    // Searches the whole window, so the activity must have set its content view before this call
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntMusicActivity_ViewBinding(AntMusicActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.llMusicShare = Utils.findRequiredViewAsType(source, R.id.ll_music_share, "field 'llMusicShare'", LinearLayout.class);
    target.llMusicDownload = Utils.findRequiredViewAsType(source, R.id.ll_music_download, "field 'llMusicDownload'", LinearLayout.class);
    target.llMusicLrcDownload = Utils.findRequiredViewAsType(source, R.id.ll_music_lrc_download, "field 'llMusicLrcDownload'", LinearLayout.class);
    target.tvLyricOrSCore = Utils.findRequiredViewAsType(source, R.id.tv_lyric_or_score, "field 'tvLyricOrSCore'", TextView.class);
    // The WebView is only stored, like the other views; nothing here configures it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvLyric = Utils.findRequiredViewAsType(source, R.id.tv_lyric, "field 'tvLyric'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntMusicActivity target = this.target;
    // A second unbind throws here, because the first call clears the target field just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.llMusicShare = null;
    target.llMusicDownload = null;
    target.llMusicLrcDownload = null;
    target.tvLyricOrSCore = null;
    target.webView = null;
    target.tvLyric = null;
    target.tvScore = null;
  }
}
