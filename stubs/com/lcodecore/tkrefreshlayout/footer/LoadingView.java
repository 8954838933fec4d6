package com.lcodecore.tkrefreshlayout.footer;

// Stand-in for com.lcodecore.tkrefreshlayout.footer.LoadingView (lcodecore TwinklingRefreshLayout,
// not served by the registry): the load-more footer view.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
