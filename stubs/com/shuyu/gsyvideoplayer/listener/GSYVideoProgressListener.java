package com.shuyu.gsyvideoplayer.listener;

// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener (GSYVideoPlayer, not
// served by the registry): playback progress.

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
