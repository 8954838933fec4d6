/*
 * An EditText that hides its own text and draws a six-cell box with one dot per typed digit. It
 * calls OnFinishListener on every change that leaves six characters.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框：按位画出格子和圆点，输满后回调 OnFinishListener
 */
public class PasswordInputView extends AppCompatEditText {

    private final int maxPasswordLength = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onPasswordComplete();
    }

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter caps input at six, which keeps the dots inside the six cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPasswordLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The cursor and background are hidden because onDraw paints the whole view itself.
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // One density unit gives a border 1 dp wide.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#D8D8D8"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public String getOriginText() {
        return getText() == null ? "" : getText().toString();
    }

    public int getMaxPasswordLength() {
        return maxPasswordLength;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires on any change ending at six characters, including a six-character setText or a
        // replaced digit, not only on the sixth keystroke.
        if (text != null && text.length() == maxPasswordLength && onFinishListener != null) {
            onFinishListener.onPasswordComplete();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base view is never drawn, so the digits themselves never show. The border is inset
        // by half its stroke so it is not clipped. Example: width 300 and stroke 3 give half 1.5
        // and cell 49.5, so dividers sit at 51, 100.5 and so on.
        float half = borderPaint.getStrokeWidth() / 2;
        float cell = (getWidth() - 2 * half) / maxPasswordLength;
        float height = getHeight();
        rect.set(half, half, getWidth() - half, height - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < maxPasswordLength; i++) {
            float x = half + cell * i;
            canvas.drawLine(x, 0, x, height, borderPaint);
        }
        int length = getOriginText().length();
        // The dot radius is an eighth of the smaller of cell width and height; a cell 49.5 wide
        // and 40 high gives 5.
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(half + cell * i + cell / 2, height / 2, radius, dotPaint);
        }
    }
}
