package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

import screen.ScreenInfo;

/**
 * 获取屏幕尺寸
 */
public abstract class DisplayUtils {
    public static void updateDisplayMetrics(Context context) {
        if (context == null) return;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenInfo.density = dm.density;
        ScreenInfo.densityDpi = dm.densityDpi;
        ScreenInfo.screenWidth = dm.widthPixels;
        ScreenInfo.screenHeight = dm.heightPixels;

        ScreenInfo.screenWidthDp = ScreenInfo.pxToDp(context, ScreenInfo.screenWidth);
        ScreenInfo.screenHeightDp = ScreenInfo.pxToDp(context, ScreenInfo.screenHeight);
    }
}
