package com.hyphenate;

// Stand-in for com.hyphenate.EMConnectionListener of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): told when the chat
// connection comes up or drops. The stand-in client calls these on a login and on connectionLost.

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
