/*
 * Holds the URL and play state and moves between states at once, unlike the library's player:
 * startPlayLogic goes straight to playing with a single progress call at the start seek, and
 * release only resets the state.
 */
package com.shuyu.gsyvideoplayer.video.base;

// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (GSYVideoPlayer, not served
// by the registry): a player view with a title, back and full-screen buttons. It keeps the URL and
// the play state; no media is decoded.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private String url;
    private boolean looping;
    private long seekOnStart;
    private View thumbImageView;
    private int state = CURRENT_STATE_NORMAL;
    private GSYVideoProgressListener progressListener;
    private GSYStateUiListener stateUiListener;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        fullscreenButton = new ImageView(context);
        addView(backButton);
        addView(titleTextView);
        addView(fullscreenButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        if (view != null && view.getParent() == null) {
            addView(view, 0);
        }
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    public void startPlayLogic() {
        setState(CURRENT_STATE_PLAYING);
        if (progressListener != null) {
            progressListener.onProgress(0, 0, seekOnStart, 0);
        }
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * The seek flag is ignored here.
     */
    public void onVideoResume(boolean seek) {
        onVideoResume();
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        this.state = state;
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    public int getCurrentState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Always returns itself here; the library returns the full-screen or small-window player while
     * one is shown.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
