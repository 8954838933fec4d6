package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMGroupManager of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric). The user belongs to no
// group here, so there is nothing to load.

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
