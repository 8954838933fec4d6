package com.hyphenate;

// Stand-in for com.hyphenate.EMContactListener of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): contact events from the
// chat server. The stand-in has no server, so nothing calls these.

public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
