package com.hyphenate.notification.core;

// Stand-in for com.hyphenate.notification.core.EMNotificationIntentReceiver of the Easemob/Hyphenate
// chat SDK, not the real thing (the SDK needs native code that can't run under Robolectric): the
// receiver of a tapped chat push notification. Its default handling opens the app's launcher
// screen. The extras are read from the intent's "extras" string.

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

public class EMNotificationIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onNotificationClick(context, new EMNotificationMessage(intent.getStringExtra("extras")));
    }

    public void onNotificationClick(Context context, EMNotificationMessage message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
