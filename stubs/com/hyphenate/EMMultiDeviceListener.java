package com.hyphenate;

// Stand-in for com.hyphenate.EMMultiDeviceListener of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): events made by the same
// account on another device. The stand-in has no server, so nothing calls these.

import java.util.List;

public interface EMMultiDeviceListener {

    /** Group event: the user left a group on another device. */
    int GROUP_LEAVE = 1;

    void onContactEvent(int event, String target, String ext);

    void onGroupEvent(int event, String target, List<String> usernames);
}
