package com.hyphenate.notification;

// Stand-in for com.hyphenate.notification.EMNotificationMessage of the Easemob/Hyphenate chat SDK,
// not the real thing (the SDK needs native code that can't run under Robolectric): a tapped push
// notification and the extras it carried.

public class EMNotificationMessage {

    private final String extras;

    public EMNotificationMessage(String extras) {
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }
}
