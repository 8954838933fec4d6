/*
 * Draws a vertical wheel of text items and turns drags and flings into one integer, scrollOffset,
 * in pixels; item i sits centred when scrollOffset equals i times itemHeight. Finger moves change
 * scrollOffset directly, while fling and settle hand it to the OverScroller, and computeScroll
 * copies the scroller's position back on each frame and snaps to the nearest row once the scroller
 * stops. Only when the scroller is idle does computeScroll round the offset to an index, store it
 * and call the listener, so the callback comes after motion ends, not during it. onDraw places
 * every item relative to the view's vertical centre using that same offset.
 */
package com.wang.taking.view.date.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelFlingListener;
import wheel.WheelValueListener;

/**
 * 滚轮选择控件：竖向滚动，松手或惯性结束后停在最近的一项，选中项变化时回调 WheelValueListener
 */
public class WheelView extends View {

    /**
     * FILL draws the two selection lines across the full width; WRAP insets them by a sixth of the
     * width on each side.
     */
    public enum DividerType {
        FILL, WRAP
    }

    /**
     * Number of rows onMeasure asks for when the parent does not fix the height.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private DividerType dividerType = DividerType.FILL;
    private WheelValueListener valueListener;
    /**
     * Row height in pixels, 2.4 times the unselected text size; every offset-to-index conversion
     * divides by it.
     */
    private float itemHeight;
    /**
     * Pixels scrolled past item 0: 0 centres the first item and maxOffset() centres the last.
     */
    private int scrollOffset;
    /**
     * Index last treated as selected; changed by setCurrentItem or when scrolling comes to rest.
     */
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.parseColor("#A8A8A8"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#2A2A2A"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        dividerPaint.setStrokeWidth(density);
        // Must run before anything reads itemHeight, which is derived from the text size; at 16sp
        // and scaledDensity 2 the text is 32px and each row 76.8px.
        setTextSize(16);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the old selection if it is still in range, else moves to the last item; an empty
        // list gives 0. Example: selected 7, new list of 3 gives min(7, 2) = 2.
        setCurrentItem(Math.min(selectedIndex, Math.max(items.size() - 1, 0)));
    }

    public void setCurrentItem(int index) {
        selectedIndex = index;
        // Jumps with no animation and no listener call; the index is not range-checked here.
        scrollOffset = (int) (index * itemHeight);
        invalidate();
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    public void setTextSize(float sp) {
        // Uses scaledDensity, so the user's font scale setting applies.
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(px);
        selectedPaint.setTextSize(px * 1.1f);
        itemHeight = px * 2.4f;
        // Keeps the same item centred after the row height changes.
        scrollOffset = (int) (selectedIndex * itemHeight);
        // Preferred height depends on itemHeight, so the view is measured again.
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public void setOnItemSelectedListener(WheelValueListener listener) {
        this.valueListener = listener;
    }

    /** 惯性滚动，由 WheelFlingListener 调用 */
    public void fling(float velocityY) {
        // Stops any running snap animation so the fling starts from the current offset.
        scroller.forceFinished(true);
        // Velocity is negated because a downward swipe (positive velocity) must move toward lower
        // offsets, that is earlier items; the fling is bounded to 0..maxOffset().
        scroller.fling(0, scrollOffset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
        postInvalidateOnAnimation();
    }

    private int maxOffset() {
        // Offset that centres the last item; 0 for an empty or one-item list.
        return (int) (Math.max(items.size() - 1, 0) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows; resolveSize keeps within an EXACTLY or AT_MOST height from the
        // parent.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees every event first; when it reports one handled, the manual
        // drag code below is skipped for it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset; clamping stops a drag past either end.
                scrollOffset = clamp(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void settle() {
        if (itemHeight <= 0 || items.isEmpty()) {
            return;
        }
        // Nearest row to the offset. Example: offset 100, itemHeight 76.8 gives 1.30, index 1, dy
        // = 76 - 100 = -24, animated over 200 ms.
        int index = Math.round(scrollOffset / itemHeight);
        int dy = (int) (index * itemHeight) - scrollOffset;
        if (dy != 0) {
            scroller.startScroll(0, scrollOffset, 0, dy, 200);
        }
        // Invalidates even when already aligned, so computeScroll runs and can report the new
        // selection.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamped to the current item range.
            scrollOffset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
            // A fling can stop between rows; settle starts a short scroll to the nearest one, so
            // this branch runs again until the offset is aligned and settle finds dy of 0.
            if (scroller.isFinished()) {
                settle();
            }
        } else if (itemHeight > 0 && !items.isEmpty()) {
            // Reached only while the scroller is idle, so the index reflects a resting wheel.
            int index = Math.round(scrollOffset / itemHeight);
            if (index != selectedIndex) {
                selectedIndex = index;
                if (valueListener != null) {
                    valueListener.onValueChanged(index);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Measured from the view centre, so the item at index scrollOffset / itemHeight lands
            // on centerY.
            float itemCenter = centerY + i * itemHeight - scrollOffset;
            // Skips items more than one row outside the view.
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            // The item within half a row of the centre gets the larger, darker paint.
            boolean selected = Math.abs(itemCenter - centerY) < itemHeight / 2;
            Paint paint = selected ? selectedPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // drawText takes a baseline; subtracting half of ascent plus descent centres the
            // glyphs on itemCenter.
            canvas.drawText(items.get(i), centerX, itemCenter - (fm.ascent + fm.descent) / 2, paint);
        }
        // The two lines frame the centre row.
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            left = getWidth() / 6f;
            right = getWidth() - left;
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }
}
