package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener: told each fix the client makes.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
