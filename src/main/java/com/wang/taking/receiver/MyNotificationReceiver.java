/*
 * Handles taps on Hyphenate push notifications: the base receiver's click handling runs first,
 * then the message's extras are logged under this receiver's name.
 */
package com.wang.taking.receiver;

import android.content.Context;

import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

import app.util.Logger;

public class MyNotificationReceiver extends EMNotificationIntentReceiver {
    @Override
    public void onNotificationClick(Context context, EMNotificationMessage message) {
        super.onNotificationClick(context, message);
        Logger.log("MyNotificationReceiver", message.getExtras());
    }
}
