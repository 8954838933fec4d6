package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMPushManager of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): keeps the nickname shown in
// push notifications; there is no push server to tell.

import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {

    private String pushNickname;

    EMPushManager() {
    }

    public void updatePushNickname(String nickname) throws HyphenateException {
        pushNickname = nickname;
    }
}
