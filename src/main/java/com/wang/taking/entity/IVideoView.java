/*
 * A VideoView that runs the normal measure pass and then replaces the result with the sizes taken
 * straight from the parent's specs, so the view fills its given bounds, and prints both values.
 */
package com.wang.taking.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IVideoView extends VideoView {
    public IVideoView(Context context) {
        super(context);
    }

    public IVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a default of 0, getDefaultSize returns the spec size for EXACTLY or AT_MOST, so
        // AT_MOST 1080 gives 1080, and it returns 0 for UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        System.out.println("======onMeasure===width===" + width);
        System.out.println("======onMeasure===height===" + height);

    }
}
