/*
 * Fills the view with the constructor's color, or with a shader from setShade, and cuts a column
 * of semicircular notches into the right edge.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 优惠券左侧的色块：右边缘为半圆锯齿（波浪）形，填充色由 setShade 的渐变给出
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#6095E0"));
    }

    public void setShade(Shader shader) {
        paint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The notch radius is a twentieth of the width, at least 2. Count fits one notch per three
        // radii, and gap spreads the rest evenly. Example: 100 by 200 gives radius 5, 13 notches
        // and gap 5.
        float radius = Math.max(2f, width / 20f);
        int count = Math.max(1, (int) (height / (radius * 3)));
        float gap = (height - count * radius * 2) / (count + 1);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        float y = gap;
        for (int i = 0; i < count; i++) {
            path.lineTo(width, y);
            // The arc is centered on the right edge and swept 180 degrees counterclockwise from
            // its top, so it bulges into the shape.
            path.arcTo(width - radius, y, width + radius, y + radius * 2, 270, -180, false);
            y += radius * 2 + gap;
        }
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
