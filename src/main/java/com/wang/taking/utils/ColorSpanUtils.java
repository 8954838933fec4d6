package com.wang.taking.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a part of a text.
 */
public class ColorSpanUtils {

    /**
     * The text with each occurrence of part in the given colour (#RRGGBB); a text without the part
     * comes back uncoloured.
     */
    public static CharSequence highlight(String text, String part, String color) {
        SpannableString spannable = new SpannableString(text);
        if (part == null || part.isEmpty()) {
            return spannable;
        }
        int start = text.indexOf(part);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(part, start + part.length());
        }
        return spannable;
    }
}
