/*
 * Converts between dp, sp and px, and reads screen size and status bar height from the context's
 * current DisplayMetrics on each call. The dp-to-px aliases all end in dp2px, and spToPx ends in
 * sp2px, so changing the rounding there changes them all.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/sp/px conversion and screen size. The static fields hold the metrics that
 * app.display.DisplayUtils.updateDisplayMetrics last stored.
 */
public class DensityUtils {

    public static float density;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;
    public static int screenHeightDp;

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / getDisplayMetrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, so the result follows the user's font size setting as well as screen
        // density.
        return (int) (sp * getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The framework's status_bar_height dimen is looked up by name; the method returns 0 when
        // it is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
