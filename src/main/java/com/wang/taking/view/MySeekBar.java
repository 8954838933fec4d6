/*
 * Shows progress in a seek bar that ignores the finger.
 */
package com.wang.taking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 只用来显示进度的 SeekBar，不能拖动
 */
public class MySeekBar extends AppCompatSeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false leaves every touch unconsumed, so the thumb never moves by hand and the
     * gesture goes on to the parent; progress changes only through code.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
