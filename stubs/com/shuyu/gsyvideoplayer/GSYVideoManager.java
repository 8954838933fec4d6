package com.shuyu.gsyvideoplayer;

// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer, not served by the
// registry): the shared player state (mute) and the exits from full screen.

import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isMute() {
        return needMute;
    }

    public void setMute(boolean mute) {
        this.needMute = mute;
    }

    /** Leaves the small-window mode; false when the player was not in it. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** Leaves full screen; false when the player was not in full screen. */
    public static boolean backFromFullScreen(Context context) {
        return false;
    }
}
