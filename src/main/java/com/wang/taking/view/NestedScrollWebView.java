/*
 * A WebView that takes part in nested scrolling as a child. On each vertical drag step it first
 * offers the distance to the nested-scrolling parent, scrolls its page by what is left, then
 * reports any remainder back. The NestedScrollingChild methods forward to one
 * NestedScrollingChildHelper, which keeps the link to the parent between the down and up events.
 */
package com.wang.taking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 可放进 NestedScrollView / CoordinatorLayout 的 WebView：竖直拖动先交给外层嵌套滚动
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * Scratch arrays reused on every move: what the parent consumed, and how far this view moved
     * in the window.
     */
    private final int[] consumed = new int[2];
    private final int[] offsetInWindow = new int[2];
    /**
     * Y of the previous touch point, corrected for the view's own movement in the window.
     */
    private int lastY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this the helper refuses to start nested scrolls and the page scrolls alone.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The WebView gets a copy, so shifting it below leaves the caller's event untouched; every
        // path recycles the copy.
        MotionEvent copy = MotionEvent.obtain(event);
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: last 500 and now 470 give dy 30; if
                // the parent takes 20, dy becomes 10 and the copy's y moves to 490, so the page
                // sees only 10 px of drag.
                int dy = lastY - y;
                if (dispatchNestedPreScroll(0, dy, consumed, offsetInWindow)) {
                    dy -= consumed[1];
                    copy.offsetLocation(0, consumed[1]);
                }
                // Subtracting the window offset keeps the next delta from counting the view's own
                // shift as finger movement.
                lastY = y - offsetInWindow[1];
                int oldScrollY = getScrollY();
                boolean handled = super.onTouchEvent(copy);
                int scrolled = getScrollY() - oldScrollY;
                // Whatever the page could not scroll, for instance at its end, goes back to the
                // parent.
                dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offsetInWindow);
                copy.recycle();
                // Returns here because the copy is already recycled.
                return handled;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        boolean handled = super.onTouchEvent(copy);
        copy.recycle();
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offset) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offset);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offset) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offset);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
