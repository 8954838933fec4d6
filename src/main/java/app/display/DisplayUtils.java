/*
 * Copies the current display density, dpi and pixel width and height into static fields of
 * DensityUtils, then derives the dp width and height from those pixel values. A null context
 * leaves every field unchanged.
 */
package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

import com.wang.taking.utils.DensityUtils;

/**
 * 获取屏幕尺寸
 */
public abstract class DisplayUtils {
    public static void updateDisplayMetrics(Context context) {
        if (context == null) return;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DensityUtils.density = dm.density;
        DensityUtils.densityDpi = dm.densityDpi;
        DensityUtils.screenWidth = dm.widthPixels;
        DensityUtils.screenHeight = dm.heightPixels;

        DensityUtils.screenWidthDp = DensityUtils.pxToDp(context, DensityUtils.screenWidth);
        DensityUtils.screenHeightDp = DensityUtils.pxToDp(context, DensityUtils.screenHeight);
    }
}
