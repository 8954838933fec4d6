/*
 * View that fills a gradient shape made of a rectangle and a downward curved bottom edge.
 * onMeasure records the width and height only for exact specs, and onDraw uses them to draw a
 * rectangle over the top height minus arcHeight. It then draws a quadratic curve whose control
 * point is the bottom centre. onDraw rebuilds the shader on every pass from multiColor and
 * gradientType, so it replaces the shader set in onSizeChanged.
 */
package com.wang.taking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wang.taking.R;

public class ArcView extends View {
    private final Rect rect = new Rect(0, 0, 0, 0);
    private final Path path = new Path();
    private int width, height;
    private int arcHeight;
    private int bgColor;
    private int endColor;
    private final boolean multiColor;
    private final Paint paint;
    private LinearGradient gradient;
    private final int gradientType;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // Styleable indices: 0 is the arc height, 1 the start colour, 4 the end colour (defaulting
        // to the start colour), 3 the multi-colour flag (default true) and 2 the gradient
        // direction.
        arcHeight = typedArray.getDimensionPixelSize(0, 0);
        bgColor = typedArray.getColor(1, Color.parseColor("#303F9F"));
        endColor = typedArray.getColor(4, bgColor);
        multiColor = typedArray.getBoolean(3, true);
        gradientType = typedArray.getInt(2, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        typedArray.recycle();
    }

    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight;
        postInvalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);//充满
        if (multiColor) {
            switch (gradientType) {
                case 0:
                    // This case overwrites the bgColor and endColor fields with a fixed palette,
                    // so getBgColor returns the palette start colour after the first draw. Colour
                    // stays solid down to 60% of the height, then fades in steps to the end colour
                    // at the bottom.
                    bgColor = Color.parseColor("#EB6100");
                    int color2 = Color.parseColor("#F3A269");
                    int color3 = Color.parseColor("#F5B487");
                    int color4 = Color.parseColor("#F9D1B5");
                    endColor = Color.parseColor("#FFFFFF");
                    int[] colors = {bgColor, color2, color3, color4, endColor};
                    float[] positions = {.6f, .7f, .8f, .9f, 1f};
                    gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), colors, positions, Shader.TileMode.REPEAT);
                    break;
                // 竖 上到下：0下
                case 1:
                    gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), bgColor, endColor, Shader.TileMode.REPEAT);
                    break;
                // 横 左到右：0右
                case 2:
                    gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, bgColor, endColor, Shader.TileMode.REPEAT);
                    break;
                // 左上到右下
                case 3:
                    gradient = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(), bgColor, endColor, Shader.TileMode.REPEAT);
                    break;
            }
        } else {
            // With one colour repeated, the gradient draws as a solid fill of bgColor.
            int[] colors = {bgColor, bgColor};
            endColor = bgColor;
            float[] positions = {.6f, 1f};
            gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), colors, positions, Shader.TileMode.REPEAT);
        }

        paint.setShader(gradient);
        // The rectangle stops where the arc begins.
        rect.set(0, 0, width, height - arcHeight);
        canvas.drawRect(rect, paint);//绘制图形
        path.reset();
        path.moveTo(0f, height - arcHeight);
        // The filled path closes back to its start, so the curve fills down to the bottom centre.
        // For example, a height of 200 and an arcHeight of 40 put the rectangle edge at 160, and
        // the curve's lowest point at 180.
        path.quadTo(width >> 1, height, width, height - arcHeight);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // width and height change only for exact specs; otherwise they keep their previous values,
        // which start at 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            //当宽度设置为match_parent或者100dp这些时，MeasureSpec的mode为exactly
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            //当高度设置为match_parent或者100dp这些时，MeasureSpec的mode为exactly
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Builds a vertical two-colour shader from the current colours once the size is known.
        gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), bgColor, endColor, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
    }
}
