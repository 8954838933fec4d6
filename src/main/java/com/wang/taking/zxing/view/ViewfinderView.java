/*
 * Draws the scan overlay on each frame. onDraw recomputes a centred square frame two thirds of the
 * smaller side, dims everything outside it, draws corner brackets and a scan line that steps down
 * one thickness per draw, then plots and clears the candidate points. It then schedules a redraw
 * of the frame area after 16 ms. possibleResultPoints is shared with the other methods, so every
 * access holds its lock.
 */
package com.wang.taking.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码取景框：四周半透明遮罩、取景框四角、上下移动的扫描线和识别中发现的候选点
 */
public final class ViewfinderView extends View {

    /**
     * About 60 redraws per second.
     */
    private static final long ANIMATION_DELAY = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();
    private final int maskColor = Color.parseColor("#60000000");
    private final int frameColor = Color.parseColor("#E8380D");
    /**
     * Y position of the scan line; it advances on each draw and wraps back to the frame top.
     */
    private int scanLineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080 x 1920 view gives a size of 720 and a frame from (180, 600) to (900,
        // 1320).
        int size = Math.min(width, height) * 2 / 3;
        frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);

        paint.setColor(maskColor);
        // Four rectangles cover the full width above and below the frame and the strips to its
        // left and right, leaving the frame clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(frameColor);
        // For a size of 720, each corner is 60 px long and max(4, 9) = 9 px thick.
        int corner = size / 12;
        int thick = Math.max(4, size / 80);
        // Each corner is two bars, one horizontal and one vertical, each corner long and thick
        // wide.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // Resets to the top when the line lies outside the frame, as on the first draw or after it
        // passes the bottom.
        if (scanLineTop < frame.top || scanLineTop >= frame.bottom - thick) {
            scanLineTop = frame.top;
        }
        // The line is half a thickness tall and inset by one thickness on each side.
        canvas.drawRect(frame.left + thick, scanLineTop, frame.right - thick, scanLineTop + thick / 2f, paint);
        scanLineTop += thick;

        synchronized (possibleResultPoints) {
            for (ResultPoint point : possibleResultPoints) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), thick, paint);
            }
            // Points are shown for one draw only, then cleared.
            possibleResultPoints.clear();
        }
        // Only the frame rectangle is marked for the next redraw.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    /** 重新开始绘制取景框（清掉上一次的候选点） */
    public void drawViewfinder() {
        // Uses the same lock as onDraw and addPossibleResultPoint.
        synchronized (possibleResultPoints) {
            possibleResultPoints.clear();
        }
        invalidate();
    }

    /**
     * When drawn, the point's coordinates are taken as offsets from the frame's top-left corner.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
        }
    }
}
