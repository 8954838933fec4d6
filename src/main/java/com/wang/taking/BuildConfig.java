package com.wang.taking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.wang.taking";
    public static final String API_BASE_URL = "https://api.shop.example/";
    public static final String BASE_URL = "https://cdn.shop.example";
    public static final String buglyAppId = "YOUR_BUGLY_APP_ID";
    public static final int VERSION_CODE = 101;
    public static final String VERSION_NAME = "2.7.9";
}
