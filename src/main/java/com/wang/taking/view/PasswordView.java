/*
 * Six-cell numeric password box. It draws one dot per typed digit and hands the full text to
 * OnTextEndListener on every change, not only when six digits are reached.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位密码输入框：逐格显示圆点，每次输入变化回调 OnTextEndListener
 */
public class PasswordView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextEndListener onTextEndListener;

    public interface OnTextEndListener {
        void onTextEnd(String text);
    }

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Caps input at six digits, matching the six cells drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#D8D8D8"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnTextEndListener(OnTextEndListener listener) {
        this.onTextEndListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Also fires on deletions, so the listener sees every length from empty to six.
        if (onTextEndListener != null && text != null) {
            onTextEndListener.onTextEnd(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells divide the full width with no stroke inset. Width 240 and height 40 give cells of
        // 40, dividers at 40, 80 and so on, and dot i centered at 40i + 20 with radius 5.
        float cell = getWidth() / (float) LENGTH;
        float height = getHeight();
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, height - half, borderPaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, borderPaint);
        }
        // As the base view is never drawn, only these dots show the typed digits.
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2, Math.min(cell, height) / 8, dotPaint);
        }
    }
}
