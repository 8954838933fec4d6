package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMContactManager of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): holds the contact listener,
// which no server event ever reaches.

import com.hyphenate.EMContactListener;

public class EMContactManager {

    private EMContactListener contactListener;

    EMContactManager() {
    }

    public void setContactListener(EMContactListener listener) {
        contactListener = listener;
    }

    public void removeContactListener(EMContactListener listener) {
        if (contactListener == listener) {
            contactListener = null;
        }
    }
}
