package app.util;

import android.util.Log;

/**
 * Debug log of the app under one tag.
 */
public class Logger {
    private static final String TAG = "taking";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, Object message) {
        Log.d(TAG, tag + ": " + message);
    }
}
