/*
 * Adds setters for the horizontalSpacing and verticalSpacing fields inherited from
 * AutoNewLineLayout.
 */
package com.wang.taking.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 自动换行（换行逻辑见 AutoNewLineLayout）
 */
public class FlowLayout extends AutoNewLineLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value is stored as given, with no dp conversion.
     */
    public void setHorizontalSpacing(int spacing) {
        // requestLayout makes the new spacing take effect on the next measure and layout pass.
        horizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        requestLayout();
    }
}
