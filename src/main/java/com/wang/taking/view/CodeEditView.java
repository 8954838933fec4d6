/*
 * An EditText limited to 4 digits that draws its own cells. onDraw does not call super, so the
 * EditText's own text is never painted. Instead, onDraw splits the width into 4 cells and draws an
 * underline plus the typed digit in each. onTextChanged redraws and reports each change to the
 * callback.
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
 * 4 位验证码输入框：每位一格，下方一条横线；输入变化回调 onInput，输满回调 onInputEnd
 */
public class CodeEditView extends AppCompatEditText {

    private static final int LENGTH = 4;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputEndCallBack onInputEndCallBack;

    public interface OnInputEndCallBack {
        void onInput(String num);

        void onInputEnd(String num);
    }

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LengthFilter cuts input beyond 4 characters, so the text never exceeds LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 24 sp converted to pixels, so the digit size follows the user's font scale.
        textPaint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnInputEndCallBack(OnInputEndCallBack callBack) {
        this.onInputEndCallBack = callBack;
    }

    public void clearInput() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraw on every change, because onDraw is the only thing that shows the digits.
        invalidate();
        // The null check also covers calls made while the superclass constructor runs, before any
        // callback can be set.
        if (onInputEndCallBack == null || text == null) {
            return;
        }
        onInputEndCallBack.onInput(text.toString());
        if (text.length() == LENGTH) {
            onInputEndCallBack.onInputEnd(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 400 gives cells of 100 and a gap of 12.5, so the first underline runs from
        // 12.5 to 87.5.
        float cell = getWidth() / (float) LENGTH;
        float gap = cell / 8;
        // Raised by the stroke width so the underline is not clipped at the bottom edge.
        float bottom = getHeight() - linePaint.getStrokeWidth();
        String code = getText() == null ? "" : getText().toString();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawLine(cell * i + gap, bottom, cell * (i + 1) - gap, bottom, linePaint);
            if (i < code.length()) {
                // The baseline is shifted by half of ascent + descent so each digit is centred
                // vertically.
                canvas.drawText(code.substring(i, i + 1), cell * i + cell / 2,
                        getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
