/*
 * Flies a freshly inflated view from the position of one view to the position of another along a
 * Bezier curve, shrinking it on the way. onLayout stores this layout's window position in origin.
 * playAnimation subtracts origin from the window positions of the start and target views, so the
 * path is in this layout's own coordinates. For that reason playAnimation depends on a layout pass
 * having run first. Each call creates, adds and removes its own temporary view, so several
 * animations can overlap.
 */
package com.wang.taking.utils.cartanimation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BazierAnimView extends FrameLayout {
    /**
     * Window position of this layout's top-left corner. It stays (0,0) until the first layout, and
     * until then start and end points stay raw window coordinates.
     */
    private PointF origin = new PointF();
    private TypeEvaluator<PointF> evaluator = new TypeEvaluator<PointF>() {
        @Override
        public PointF evaluate(float v, PointF startValue, PointF endValue) {
            return evaluateBezier(v, startValue, endValue);
        }

        public PointF evaluateBezier(float t, PointF start, PointF end) {
            // control point: horizontally midway, at the top of the view
            PointF mid = new PointF((start.x + end.x) / 2, 0);
            // Curve points come from BezierMath with this control point. For example, start
            // (100,800) and end (500,200) give the control point (300,0).
            return BezierMath.calculateBezierPoint(t, start, mid, end);
        }
    };


    public BazierAnimView(Context context) {
        this(context, null);
    }

    public BazierAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BazierAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playAnimation(View startview, View targetView, int layoutID) {
        int[] loc = new int[2];
        startview.getLocationInWindow(loc);
        // Converts window coordinates to this layout's coordinates. For example, a start view at
        // window (120,900) with origin (0,200) gives (120,700). The point feeds setX/setY, so the
        // flying view's top-left follows the path.
        final PointF startPointF = new PointF(loc[0] - origin.x, loc[1] - origin.y);
        loc = new int[2];
        targetView.getLocationInWindow(loc);
        final PointF endPointF = new PointF(loc[0] - origin.x, loc[1] - origin.y);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The parent is passed only so the root's layout params resolve, with attachToRoot false;
        // the view becomes visible only when the set starts and adds it.
        final View animView = inflater.inflate(layoutID, this, false);
        AnimatorSet set = new AnimatorSet();
        // The view shrinks from full size to 30% over the same second as the movement, scaling
        // about its pivot, which is the center by default.
        ObjectAnimator scalex = ObjectAnimator.ofFloat(animView, "scaleX", 1, 0.3f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(animView, "scaleY", 1, 0.3f);
        // The evaluator turns each animated fraction into a curve point, and the update listener
        // copies that point onto the view's x and y.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, startPointF, endPointF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                animView.setX(pointF.x);
                animView.setY(pointF.y);
            }
        });
        set.playTogether(scalex, scaley, valueAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Adding the view only at start keeps it off screen until movement begins.
                BazierAnimView.this.addView(animView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is removed only here; AnimatorSet also calls onAnimationEnd after a
                // cancel, so a cancelled flight is still cleaned up.
                removeView(animView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The set passes this 1000 ms duration to all three child animators.
        set.setDuration(1000);
        set.start();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] loc = new int[2];
        getLocationInWindow(loc);
        // Refreshed after every layout, so later playAnimation calls use the current position if
        // this layout has moved.
        origin.set(loc[0], loc[1]);
    }
}
