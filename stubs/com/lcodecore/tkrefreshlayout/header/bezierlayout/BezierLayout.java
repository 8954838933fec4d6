/*
 * Plain frame: setWaveColor paints the background; setRippleColor only stores its color.
 */
package com.lcodecore.tkrefreshlayout.header.bezierlayout;

// Stand-in for com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout (lcodecore
// TwinklingRefreshLayout, not served by the registry): the wave-shaped refresh header.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BezierLayout extends FrameLayout {
    private int waveColor;
    private int rippleColor;

    public BezierLayout(Context context) {
        super(context);
    }

    public BezierLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveColor(int color) {
        waveColor = color;
        setBackgroundColor(color);
    }

    public void setRippleColor(int color) {
        rippleColor = color;
    }
}
