package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMOptions of the Easemob/Hyphenate chat SDK, not the real thing
// (the SDK needs native code that can't run under Robolectric): the settings handed to
// EMClient.init. The stand-in client only keeps them.

public class EMOptions {

    private boolean acceptInvitationAlways = true;
    private boolean autoLogin = true;
    private boolean requireAck;

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }
}
