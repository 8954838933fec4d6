/*
 * Limits an EditText to non-negative decimal amounts with at most a set number of fractional
 * digits, two by default. DigitsKeyListener checks input first. Then filter turns a leading dot
 * into "0.", refuses a digit after a lone "0", and returns "" whenever an edit would push the
 * fraction past the limit.
 */
package com.wang.taking.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;

    public MoneyValueFilter() {
        // No sign is allowed; a decimal point is.
        super(false, true);
    }

    // 设置保留几位小数
    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The parent returns null when it accepts the input unchanged. Otherwise it returns
        // filtered text, which replaces the source range.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // An empty range is a deletion and always passes.
        if (len == 0) {
            return source;
        }

        // 首字母不能为小数点
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        // 首字母不能为0 后面没有小数点
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // With "0" in the field, typing "5" is refused so the value never reads "05"; only a
            // dot may follow.
            return "";
        }
        int dlen = dest.length();
        // 查找小数点
        for (int i = 0; i < dstart; i++) {
            // A dot before the cursor: with "12.5", one more digit gives 4-3+1=2 and is kept,
            // while with "12.55" it gives 3 and is refused.
            if (dest.charAt(i) == '.') {
                // 存在小数点
                return dlen - (i + 1) + len <= digits ?
                        new SpannableStringBuilder(source, start, end) : "";
            }
        }
        // 查找小数点
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // An inserted dot counts the text after the cursor: typing "." at position 1 of
                // "1234" gives 4-1+0=3 > 2, so it is refused.
                if (dlen - dend + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
