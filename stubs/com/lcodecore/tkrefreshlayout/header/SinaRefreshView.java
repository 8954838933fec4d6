package com.lcodecore.tkrefreshlayout.header;

// Stand-in for com.lcodecore.tkrefreshlayout.header.SinaRefreshView (lcodecore TwinklingRefreshLayout,
// not served by the registry): the pull-to-refresh header with an arrow image.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SinaRefreshView extends FrameLayout {
    private final ImageView arrow;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrow = new ImageView(context);
        addView(arrow);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }
}
