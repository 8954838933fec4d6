package com.shuyu.gsyvideoplayer.utils;

// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationUtils (GSYVideoPlayer, not served by the
// registry): turns the screen with the player; here it only keeps its switches.

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Back to portrait; returns the delay before the player may leave full screen (none here). */
    public int backToProtVideo() {
        return 0;
    }

    public void releaseListener() {
        enable = false;
    }
}
