/*
 * Reports the vertical scroll offset of a NestedScrollView to one listener while it is touched and
 * after release, when a fling can keep it moving. onTouchEvent reports on each event, and on
 * finger up it starts a handler loop that rereads getScrollY until the value stops changing.
 */
package com.wang.taking.entity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class HoveringScrollview extends NestedScrollView {
    /**
     * Shared by onTouchEvent and the handler, which compares each new read with it to decide
     * whether to poll again.
     */
    private int lastScrollY;
    private OnScrollListener onScrollListener;

    public HoveringScrollview(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The first read comes 20 ms after release, and later reads repeat every 6 ms.
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    // Keeps polling the scroll position until it stops changing after the finger is lifted
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = HoveringScrollview.this.getScrollY();
            // The loop stops on the first read equal to the previous one, and that last offset is
            // still reported below.
            if (lastScrollY!=scrollY){
                lastScrollY=scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(),6);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }
        }
    };
}
