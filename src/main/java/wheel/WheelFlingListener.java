/*
 * Gesture listener that passes each fling's vertical velocity to the given WheelView and reports
 * the fling as consumed; horizontal velocity is ignored.
 */
package wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wang.taking.view.date.wheelView.WheelView;

// 手势监听器，用于处理惯性滚动
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.fling(velocityY);
        return true;
    }


}
