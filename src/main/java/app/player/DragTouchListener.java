/*
 * Drags a GSY video player around its FrameLayout parent by rewriting its left and top margins
 * from the finger's raw screen position. ACTION_DOWN records where the finger landed and how far
 * it sits from the current margins. Each ACTION_MOVE applies that offset and clamps the margins to
 * 0..maxLeft and 0..maxTop, and ACTION_UP decides whether the gesture was a tap. The player's
 * layout params must be FrameLayout.LayoutParams or the casts fail.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

//可拖动
public class DragTouchListener implements View.OnTouchListener {

    private int downX;
    private int downY;
    private int offsetX;
    private int offsetY;

    private GSYBaseVideoPlayer player;
    private int maxLeft;
    private int maxTop;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates are used because view-relative ones would shift as the player
        // itself moves.
        int moveX = (int) event.getRawX();
        int moveY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = moveX;
                downY = moveY;
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a margin of 100 and a touch at 150 give an offset of 50, so a move to
                // 230 sets the margin to 180 and keeps the grab point under the finger.
                offsetX = moveX - lParams.leftMargin;
                offsetY = moveY - lParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                layoutParams.leftMargin = moveX - offsetX;
                layoutParams.topMargin = moveY - offsetY;
                if (layoutParams.leftMargin >= maxLeft) {//如果左边的边距大于最大，让左边边距取最大值 即不能超出最大边界
                    layoutParams.leftMargin = maxLeft;
                }
                if (layoutParams.topMargin >= maxTop) {
                    layoutParams.topMargin = maxTop;
                }
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                player.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(downY - moveY) < 5 && Math.abs(downX - moveX) < 5) {//移动距离很小，视为点击事件
                    // Returning false on a tap lets the view's own touch handling run, so its
                    // click can still fire; true consumes the end of a drag.
                    return false;
                }
                return true;
        }
        return false;

    }
}
