package com.wang.taking.ui.good.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of the goods banner. In goods-detail mode a tap on the video goes to the listener
 * (the goods screen opens its picture viewer there) instead of the player's own fullscreen.
 */
public class GoodsVideoPlayer extends StandardGSYVideoPlayer {

    public interface FullscreenListener {
        void onFullscreen();
    }

    private FullscreenListener listener;

    public GoodsVideoPlayer(Context context) {
        super(context);
    }

    public GoodsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoodDetail(boolean goodDetail) {
        setOnClickListener(goodDetail ? view -> {
            if (listener != null) {
                listener.onFullscreen();
            }
        } : null);
    }

    public void setListener(FullscreenListener listener) {
        this.listener = listener;
    }
}
