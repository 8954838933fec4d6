package com.hyphenate.exceptions;

// Stand-in for com.hyphenate.exceptions.HyphenateException of the Easemob/Hyphenate chat SDK, not
// the real thing (the SDK needs native code that can't run under Robolectric): the checked
// exception of the SDK's blocking calls.

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
