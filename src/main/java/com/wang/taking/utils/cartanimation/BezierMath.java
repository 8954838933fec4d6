/*
 * Evaluates one point on a quadratic Bézier curve; t is not clamped, and 0 gives start while 1
 * gives end. With start (0,0), control (100,-100), end (200,0) and t 0.5, u is 0.5 and the point
 * is (100,-50).
 */
package com.wang.taking.utils.cartanimation;

import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线：B(t) = (1-t)²·P0 + 2t(1-t)·P1 + t²·P2
 */
public final class BezierMath {

    private BezierMath() {
    }

    public static PointF calculateBezierPoint(float t, PointF start, PointF control, PointF end) {
        float u = 1 - t;
        PointF point = new PointF();
        point.x = u * u * start.x + 2 * t * u * control.x + t * t * end.x;
        point.y = u * u * start.y + 2 * t * u * control.y + t * t * end.y;
        return point;
    }
}
