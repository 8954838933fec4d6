package com.hyphenate.util;

// Stand-in for com.hyphenate.util.DensityUtil of the Easemob/Hyphenate chat SDK, not the real thing
// (the SDK needs native code that can't run under Robolectric): dp and sp to pixels by the
// display metrics.

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
