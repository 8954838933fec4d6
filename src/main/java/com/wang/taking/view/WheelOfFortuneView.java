/*
 * A prize wheel drawn as equal colored sectors, each with its prize text, under a canvas rotation
 * that rotateTo animates. rotateTo finds the angle that brings the chosen sector's center under
 * the top, adds five turns, and decelerates there over four seconds. It then reports the prize;
 * while the wheel spins, further calls are ignored.
 */
package com.wang.taking.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖转盘：按奖品数等分扇区，rotateTo 转若干圈后停在指定奖品（指针在正上方），停下后回调 OnPrizeDrawListener
 */
public class WheelOfFortuneView extends View {

    private static final int ROUNDS = 5;
    private static final long DURATION = 4000L;

    /**
     * List order decides sector order, clockwise from the top; getPrizeList returns this list
     * itself.
     */
    private final List<PrizeItem> prizeList = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String centerText = "";
    /**
     * Current wheel rotation in degrees, clockwise; it grows past 360 and is taken modulo 360 at
     * the next spin.
     */
    private float rotation;
    /**
     * Set for the length of a spin, so overlapping spins are refused.
     */
    private boolean rotating;
    private OnPrizeDrawListener onPrizeDrawListener;

    public static class PrizeItem {
        private final String text;
        private final int color;

        public PrizeItem(String text, int color) {
            this.text = text;
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public int getColor() {
            return color;
        }
    }

    public interface OnPrizeDrawListener {
        void onPrizeDraw(PrizeItem prize);
    }

    public WheelOfFortuneView(Context context) {
        this(context, null);
    }

    public WheelOfFortuneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 13 sp, scaled by the user's font size setting.
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPrizeList(List<PrizeItem> items) {
        prizeList.clear();
        prizeList.addAll(items);
        invalidate();
    }

    public List<PrizeItem> getPrizeList() {
        return prizeList;
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setOnPrizeDrawListener(OnPrizeDrawListener listener) {
        this.onPrizeDrawListener = listener;
    }

    /** 转到第 index 个奖品；index 越界时不转 */
    public void rotateTo(int index) {
        if (rotating || index < 0 || index >= prizeList.size()) {
            return;
        }
        // Example: 4 prizes and index 1 give sweep 90 and target 225. Sector 1's center at 45 then
        // ends at 270, the top.
        float sweep = 360f / prizeList.size();
        // 扇区 i 的中心在 -90 + (i + 0.5) * sweep 处（从正右方顺时针），转到指针（正上方）需要的角度
        float target = 360f - (index + 0.5f) * sweep;
        // Starting from the remainder keeps the same look while stopping the value from growing
        // over spins; a previous end of 2025 restarts at 225.
        float start = rotation % 360f;
        float end = ROUNDS * 360f + target;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                if (onPrizeDrawListener != null) {
                    // Uses the index captured when this spin started.
                    onPrizeDrawListener.onPrizeDraw(prizeList.get(index));
                }
            }
        });
        rotating = true;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without prizes nothing is drawn, not even the center text.
        if (prizeList.isEmpty()) {
            return;
        }
        // The wheel is the largest circle centered in the view.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / prizeList.size();
        canvas.save();
        // Rotating the canvas once turns every sector and label together.
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < prizeList.size(); i++) {
            // Sector 0 starts at the top, since Android angles run clockwise from the right.
            float startAngle = -90f + i * sweep;
            sectorPaint.setColor(prizeList.get(i).getColor());
            canvas.drawArc(oval, startAngle, sweep, true, sectorPaint);
            double middle = Math.toRadians(startAngle + sweep / 2);
            // Labels sit on the sector's center line at 65% of the radius.
            float tx = (float) (cx + radius * 0.65 * Math.cos(middle));
            float ty = (float) (cy + radius * 0.65 * Math.sin(middle));
            canvas.save();
            // Turning by the center angle plus 90 lays the text across the sector with its top
            // toward the rim; the top sector's text stays upright.
            canvas.rotate(startAngle + sweep / 2 + 90, tx, ty);
            canvas.drawText(prizeList.get(i).getText(), tx, ty, textPaint);
            canvas.restore();
        }
        canvas.restore();
        if (!centerText.isEmpty()) {
            // Drawn after restore, so it does not spin; its baseline, not its middle, sits at the
            // center.
            canvas.drawText(centerText, cx, cy, textPaint);
        }
    }
}
