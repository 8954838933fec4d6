package com.hyphenate;

// Stand-in for com.hyphenate.EMCallBack of the Easemob/Hyphenate chat SDK (io.hyphenate:hyphenate-chat),
// not the real thing: the SDK starts native code (libhyphenate.so, Android ABIs only) and can't run
// under Robolectric. Result callback of an asynchronous chat call (login, logout).

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
