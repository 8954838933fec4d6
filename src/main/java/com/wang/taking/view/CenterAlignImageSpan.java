/*
 * An image span that draws its Drawable centred on the vertical middle of the text line instead of
 * sitting on the baseline.
 */
package com.wang.taking.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable on the vertical middle of the text line
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2);
        // Save and restore keep the translation from leaking into later drawing on the shared
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
