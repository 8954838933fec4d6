/*
 * Keeps the signature in an offscreen bitmap. Touches draw smoothed strokes into it through a
 * Canvas, onDraw copies it to the screen, and getBitmap hands it out whole or cropped. init or
 * resize must run first, since until then there is no canvas and touches are ignored. An optional
 * background picture lies under the strokes, and clear goes back to it.
 */
package com.wang.taking.view.SignView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The signing pad: a finger drawn over it leaves a black stroke in its bitmap, which the signing
 * screen takes with getBitmap.
 */
public class PaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Holds the picture and the strokes; canvas draws into it, and resize replaces both together.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Decoded picture kept for clear; init with an empty path keeps the previous one.
     */
    private Bitmap background;
    private boolean empty = true;
    /**
     * Previous touch point, used as the control point of the next curve.
     */
    private float lastX, lastY;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Width in pixels, not scaled by density.
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the pad's size and, if a path is given, the picture it starts from.
     */
    public void init(int width, int height, String image) {
        if (!TextUtils.isEmpty(image)) {
            background = BitmapFactory.decodeFile(image);
        }
        // Drawn from the background, not from the current bitmap, so earlier strokes are dropped.
        resize(background, width, height);
        // getLayoutParams must be non-null here, so the view needs layout params, as a layout file
        // gives it.
        getLayoutParams().width = width;
        getLayoutParams().height = height;
        requestLayout();
    }

    /**
     * A new pad of the given size, starting from the given bitmap (the strokes so far, or a picture).
     */
    public void resize(Bitmap from, int width, int height) {
        // At least 1 by 1, because Bitmap.createBitmap rejects zero sizes. The source is drawn
        // unscaled at the top left, so a larger one is cut off.
        Bitmap next = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(next);
        if (from != null) {
            canvas.drawBitmap(from, 0, 0, null);
        }
        bitmap = next;
        invalidate();
    }

    public Bitmap getLastBitmap() {
        return bitmap;
    }

    /**
     * The strokes' bitmap; without the border it is cut to the drawn area.
     */
    public Bitmap getBitmap(boolean includeBorder) {
        if (includeBorder || empty) {
            return bitmap;
        }
        // Finds the bounding box of every pixel whose value is not 0, a background picture
        // included. Example: ink only in x 10..49 and y 5..24 gives a bitmap 40 by 20.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int left = w, top = h, right = -1, bottom = -1;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // With no such pixel, the full bitmap is returned.
        if (right < left || bottom < top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    public boolean isEmpty() {
        return empty;
    }

    public void clear() {
        if (bitmap != null) {
            // Rebuilt at the same size from the background, so strokes vanish but the picture
            // stays; before any resize only the flag resets.
            resize(background, bitmap.getWidth(), bitmap.getHeight());
        }
        empty = true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvas == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        // getAction is not masked, so secondary-pointer events fall to default and are not
        // consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                // A point is drawn so that a tap alone leaves a mark.
                canvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A curve through the previous point to the midpoint, then a line to the finger,
                // smooths the stroke; the whole path since the down event is drawn again each
                // time.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                path.lineTo(x, y);
                canvas.drawPath(path, paint);
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        empty = false;
        invalidate();
        return true;
    }
}
