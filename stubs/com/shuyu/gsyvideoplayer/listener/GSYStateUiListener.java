package com.shuyu.gsyvideoplayer.listener;

// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYStateUiListener (GSYVideoPlayer, not served by
// the registry): player state changes.

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
