package com.hyphenate.util;

// Stand-in for com.hyphenate.util.NetUtils of the Easemob/Hyphenate chat SDK, not the real thing
// (the SDK needs native code that can't run under Robolectric): whether the device has a network.

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public static boolean hasNetwork(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
