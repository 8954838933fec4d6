package com.wang.taking.baseInterface;

/**
 * Called once a WeChat share has gone through.
 */
public interface ShareCallback {
    void onShared();
}
