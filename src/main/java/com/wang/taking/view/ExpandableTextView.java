/*
 * Lays out the text with StaticLayout at the width given to setTextWithWidth. When the text takes
 * more than 3 lines, it shows either the first 3 lines trimmed to fit a coloured expand link, or
 * the whole text followed by a coloured collapse link. Clicks flip between the two.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的长文本：超过 3 行时折叠并在末尾显示“展开”，点击后展开全文并显示“收起”
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String EXPAND = "...展开";
    private static final String COLLAPSE = " 收起";

    private String fullText = "";
    private int availableWidth;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Clicks toggle the flag even when the text fits in 3 lines; render then shows the
            // plain text either way.
            expanded = !expanded;
            render();
        });
    }

    /**
     * @param text  全文
     * @param width 文字可用宽度（像素）
     * @param state 0 折叠，其他值展开
     */
    public void setTextWithWidth(String text, int width, int state) {
        fullText = text == null ? "" : text;
        // Paddings are subtracted so that measuring uses the same width as the drawn text.
        availableWidth = width - getPaddingLeft() - getPaddingRight();
        expanded = state != 0;
        render();
    }

    private void render() {
        // A width that is not yet known (0 or less) shows the plain text without measuring.
        if (availableWidth <= 0) {
            setText(fullText);
            return;
        }
        StaticLayout layout = new StaticLayout(fullText, getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(fullText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String action;
        if (expanded) {
            builder.append(fullText);
            action = COLLAPSE;
        } else {
            // This is the offset just after the third line. Characters are dropped from there
            // until the third line plus "...展开" fits; for example, a width of 300 with a 60 px
            // link leaves 240 px for that line's text.
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            float actionWidth = getPaint().measureText(EXPAND);
            while (end > 0 && getPaint().measureText(fullText, layout.getLineStart(COLLAPSED_LINES - 1), end)
                    + actionWidth > availableWidth) {
                end--;
            }
            builder.append(fullText, 0, end);
            action = EXPAND;
        }
        // Only the appended link is coloured.
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A7BD5")), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }
}
