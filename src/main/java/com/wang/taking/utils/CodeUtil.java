package com.wang.taking.utils;

import android.content.Context;

import app.util.DateUtils;

/**
 * The view models' name for the non-200 status dispatcher; the app's one is
 * DateUtils.dispatchAction (log-in on 601/604, real-name on 602, else the server's text).
 */
public class CodeUtil {

    public static void dealCode(Context context, String status, String info) {
        DateUtils.dispatchAction(context, status, info);
    }
}
