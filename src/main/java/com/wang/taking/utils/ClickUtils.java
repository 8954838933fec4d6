package com.wang.taking.utils;

/**
 * Drops a repeated tap: a click counts only if the last counted one was more than 1 second ago.
 */
public class ClickUtils {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean allowClick() {
        return canClick();
    }
}
