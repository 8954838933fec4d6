package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMMessageBody of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): the content of a message;
// EMTextMessageBody is the only kind the app makes.

public abstract class EMMessageBody {
}
