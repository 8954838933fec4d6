/*
 * Draws a pill-shaped track and, over it, a filled part of the same height whose width is progress
 * over max of the view width.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角横向进度条，进度 0..max（默认 100）
 */
public class ZzHorizontalProgressBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#E8380D"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..max using the max set at the time, so setMax goes first. With max 100, 150
        // becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height rounds both ends fully.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // A max of 0 or less, or zero progress, draws only the track. Example: width 300 with
        // progress 40 of 100 gives a fill 120 wide.
        if (max > 0 && progress > 0) {
            rect.right = getWidth() * (float) progress / max;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
