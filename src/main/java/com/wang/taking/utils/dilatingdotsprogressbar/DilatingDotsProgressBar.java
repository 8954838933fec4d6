/*
 * Draws three dots across the view's width whose radii rise and fall in turn. A repeating 900 ms
 * ValueAnimator moves phase from 0 to 1 and redraws on each step. show or startDotsAnimation
 * starts it; stopDotsAnimation, or detaching from the window, cancels it.
 */
package com.wang.taking.utils.dilatingdotsprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A row of three dots that grow and shrink one after another while loading.
 */
public class DilatingDotsProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public DilatingDotsProgressBar(Context context) {
        this(context, null);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        startDotsAnimation();
    }

    public void startDotsAnimation() {
        // Returning while an animation runs keeps repeated show() calls from starting a second
        // animator.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopDotsAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDotsAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) DOT_COUNT;
        // Half of the smaller of slot width and view height, so a full-size dot fits inside its
        // slot.
        float maxRadius = Math.min(slot, getHeight()) / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // Each dot peaks a third of a cycle after the one before it.
            float t = (phase - i / (float) DOT_COUNT + 1f) % 1f;
            // Adding 1 before % keeps t in 0..1, since Java's % keeps the sign of the left
            // operand. The scale runs from 0.4 at t 0 to 1.0 at t 0.5. At phase 0.5 the first dot
            // is full size, and the other two, at t 1/6 and 5/6, are at 0.7.
            float scale = 0.4f + 0.6f * (float) Math.sin(Math.PI * t);
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
