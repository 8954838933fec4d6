package com.lcodecore.tkrefreshlayout.utils;

// Stand-in for com.lcodecore.tkrefreshlayout.utils.DensityUtil (lcodecore TwinklingRefreshLayout,
// not served by the registry): dp to px.

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
