/*
 * Finishes the activity given at construction whenever a broadcast it is registered for arrives;
 * the broadcast's own context and intent are ignored.
 */
package com.wang.taking.utils.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 方法描述：关闭页面广播接收者
 *
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Must be an Activity, because onReceive casts it before calling finish.
     */
    private Context activity;

    public MyReceiver(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((Activity) activity).finish();
    }
}
