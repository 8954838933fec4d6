/*
 * Draws a horizontal bar that compares a current count with a total. onDraw first computes a text
 * baseline, then drawProgress paints the background, the content for the current mode, a grey
 * border and two tick marks at one third and two thirds of the width. In mode 0 the bar shows the
 * total label, and mode 3 shows the same label over a warning colour. Modes 1 and 2 fill the share
 * current/total, print the current count inside the fill and print the remaining count in the rest
 * of the bar, with mode 2 colouring that rest in overColor. The paint field is replaced by every
 * helper, and the setters only store values until refresh is called.
 */
package com.wang.taking.view;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.wang.taking.R;

/**
 * 进度条View
 */
public class ChargeProgressBar extends View {

    private int backgroundColor;//全底色
    private int progressColor;//到上界的底色
    private int overColor;//超出部分的底色

    private int textSize;//字符大小

    private float total;//总数
    private float current;//当前获取的数据
    /**
     * Only values 0 to 3 match a drawing case. Any other value read from XML draws just the
     * background, border and ticks.
     */
    private int mode;//当前绘制模式

    private Paint paint;

    /**
     * Computed in onDraw before drawProgress runs, and shared by every text draw call.
     */
    private int textBaseline;//文字的基线y

    private int warnColor;

    private Context context;

    public ChargeProgressBar(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public ChargeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public ChargeProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
    }

    /**
     * 整体的绘制进度
     */
    private void drawProgress(Canvas canvas) {

        //进度条整体背景
        paint = new Paint();
        paint.setColor(backgroundColor);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

        switch (mode) {
            case 0:
                //绘制第一阶段
                drawLabel(canvas);
                break;
            case 1:
            case 2:
                //绘制进度阶段，或者超出阶段
                drawFill(canvas);
                break;
            case 3:
                //绘制预警阶段
                paint = new Paint();
                paint.setColor(warnColor);
                canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
                drawLabel(canvas);
                break;
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(2);
        //进度条边框
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

        // Integer division: for a height of 100, 100 / 3 = 33 and 33 * 2 = 66, so the ticks run
        // from y = 66 to the bottom. For a width of 300 they sit at x = 100 and x = 200, drawn
        // with the grey stroke paint set above.
        float startY = getHeight() / 3 * 2;
        float startX = getWidth() / 3;
        canvas.drawLine(startX, startY, startX, getHeight(), paint);
        float endX = startX * 2;
        canvas.drawLine(endX, startY, endX, getHeight(), paint);
    }


    /**
     * 绘制进度阶段，对边界的超出等处理
     */
    private void drawFill(Canvas canvas) {
        paint = new Paint();
        paint.setColor(progressColor);
        //填充比例
        float fillRate = current / total;
        float fillWidth = getMeasuredWidth() * fillRate;
        //进度条前景色
        canvas.drawRect(0, 0, fillWidth, getMeasuredHeight(), paint);

        setTextPaint(Color.parseColor("#ffffff"));
        //当前数量的文字的绘制位置
        String tempText = (int) current + "";
        Rect tempTextRect = new Rect();
        paint.getTextBounds(tempText, 0, tempText.length(), tempTextRect);
        // Text width plus horizontal padding. The count is drawn only if this fits inside the
        // fill, and it is then centred in the fill.
        float currentWidth = tempTextRect.width() + getPaddingLeft() +
                getPaddingRight();
        //文字宽度小于填充宽度时才绘制
        if (currentWidth < fillWidth) {
            int currentTextStartX = (int) ((fillWidth - currentWidth) / 2);
            //绘制数字
            canvas.drawText(tempText, currentTextStartX, textBaseline, paint);
        }

        //超出阶段
        if (mode == 2) {
            paint = new Paint();
            paint.setColor(overColor);
            //超出部分进度条底色
            canvas.drawRect(fillWidth, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
        }

        //人数描述的绘制位置
        String tempText2 = (int) (total) - (int) current + "人";
        // In mode 1 the text is dark on the plain background, and in mode 2 it is white on
        // overColor.
        if (mode == 1) {
            setTextPaint(Color.parseColor("#4B4B4B"));
        } else {
            setTextPaint(Color.parseColor("#ffffff"));
        }

        Rect tempText2Rect = new Rect();
        paint.getTextBounds(tempText2, 0, tempText2.length(), tempText2Rect);
        float tempText2StartX = tempText2Rect.width() + getPaddingLeft() +
                getPaddingRight();
        //剩余部分的宽度
        int tempBackgroundWidth = (int) (getMeasuredWidth() - fillWidth);
        //绘制数量提示文字
        if (tempText2StartX < tempBackgroundWidth) {
            int tempText2StartPadding = (tempBackgroundWidth - (int) tempText2StartX) / 2;
            canvas.drawText(tempText2, fillWidth + tempText2StartPadding, textBaseline, paint);
        }
    }

    /**
     * 绘制总人数文字
     */
    private void drawLabel(Canvas canvas) {
        // In mode 0 the label is dark on the background, and in mode 3 it is white on the warning
        // colour.
        if (mode == 0) {
            setTextPaint(Color.parseColor("#4B4B4B"));
        } else {
            setTextPaint(Color.parseColor("#ffffff"));
        }
        Rect tempTextRect = new Rect();
        String tempStr = (int)total + "人";
        paint.getTextBounds(tempStr, 0, tempStr.length(), tempTextRect);
        float currentWidth = tempTextRect.width() + getPaddingLeft() +
                getPaddingRight();
        // Centres the label horizontally by halving the leftover width, with integer division.
        canvas.drawText(tempStr, (getWidth() - (int) currentWidth) / 2, textBaseline,
                paint);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // Attributes are read by index within the ChargeProgressBar styleable. With null attrs, as
        // in the code-only constructor, every value takes its default: total 1500, current 0, mode
        // 0 and text size 14 sp.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ChargeProgressBar, defStyle, 0);
        //总的背景色
        backgroundColor = a.getColor(2,
                Color.WHITE);
        //进度部分的底色
        progressColor = a.getColor(3, Color.parseColor("#67A249"));
        //超出部分的底色
        overColor = a.getColor(7, Color.parseColor("#F23030"));
        //预警等级的底色
        warnColor = a.getColor(0, Color.parseColor("#FF9702"));

        mode = a.getInt(6, 0);

        total = a.getFloat(5, 1500);

        current = a.getFloat(1, 0);

        textSize = a.getInt(4, 14);

        a.recycle();

        paint = new Paint();
    }

    /**
     * Replaces the shared paint with a new anti-aliased fill paint and converts textSize from sp
     * to pixels.
     */
    private void setTextPaint(int textColor) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(DensityUtils.spToPx(context, textSize));
    }

    /**
     * 刷新进度数据
     */
    public void refresh() {
        // The setters do not redraw, so call this after setCurrent, setTotal or setMode to
        // repaint.
        invalidate();
    }

    /**
     * 设置当前值
     */
    public ChargeProgressBar setCurrent(float current) {
        this.current = current;
        return this;
    }

    /**
     * 设置总数
     */
    public ChargeProgressBar setTotal(float total) {
        this.total = total;
        return this;
    }

    /**
     * 设置当前显示模式
     *
     * @param mode 绘制模式，0到3之间有效
     */
    public ChargeProgressBar setMode(int mode) {
        // An out-of-range mode is ignored, and the previous mode is kept.
        if (mode >= 0 && mode < 4) {
            this.mode = mode;
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //计算文字的垂直位置
        setTextPaint(Color.parseColor("#4B4B4B"));
        Rect tempTextRect = new Rect();
        paint.getTextBounds(total + "人", 0, (total + "人").length(), tempTextRect);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the text vertically: the baseline sits half the font's full height below the
        // view's centre line, minus the descent. For example, top -20 and bottom 5 in a view of
        // height 60 give 30 + (25 / 2 - 5) = 30 + 7 = 37.
        textBaseline = getHeight() / 2 + ((fm.bottom - fm.top) / 2 - fm.bottom);
        drawProgress(canvas);
        super.onDraw(canvas);
    }
}
