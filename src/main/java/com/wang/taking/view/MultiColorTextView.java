/*
 * Renders text with inline color tokens as one spannable text. setText cuts the input at each
 * token, drops the token, and colors the text after it up to the next token; text before the first
 * token keeps the view's own color.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 多色文字：文本中的 "#rrggbb " 标记决定其后文字的颜色，标记本身不显示。
 * 例："#7f7f7f 有效企业#000000 3" 显示为灰色的“有效企业”和黑色的“3”。
 */
public class MultiColorTextView extends AppCompatTextView {

    /**
     * A token is # with six hex digits, plus at most one following space, which is removed along
     * with it.
     */
    private static final Pattern COLOR_TOKEN = Pattern.compile("#([0-9a-fA-F]{6}) ?");

    public MultiColorTextView(Context context) {
        super(context);
    }

    public MultiColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text, already styled text and text without any token go to the base view as they
        // are, so a token inside styled text is shown as typed.
        if (text == null || text instanceof Spanned || !COLOR_TOKEN.matcher(text).find()) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = COLOR_TOKEN.matcher(text);
        int last = 0;
        Integer color = null;
        // Tracing the class example: the first token starts at 0, so an empty part is appended and
        // gray takes effect; then "有效企业" gets gray and "3" gets black.
        while (matcher.find()) {
            appendColored(builder, text.subSequence(last, matcher.start()), color);
            color = Color.parseColor("#" + matcher.group(1));
            last = matcher.end();
        }
        appendColored(builder, text.subSequence(last, text.length()), color);
        super.setText(builder, BufferType.SPANNABLE);
    }

    private static void appendColored(SpannableStringBuilder builder, CharSequence part, Integer color) {
        int start = builder.length();
        builder.append(part);
        // Empty parts, such as the gap between two adjacent tokens, get no span.
        if (color != null && part.length() > 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
