package com.wang.taking.ui.home;

import com.wang.taking.AppApplication;
import com.wang.taking.ui.login.model.User;

import cache.UserCache;

/**
 * The signed-in user as the subscription screens read it: each call reads the cached user, so a
 * change saved on another screen shows on the next read.
 */
public final class UserSession {

    private UserSession() {
    }

    private static User user() {
        return UserCache.get(AppApplication.getInstance(), User.class);
    }

    public static String getId() {
        return user().getId();
    }

    public static String getToken() {
        return user().getToken();
    }

    public static String getRole() {
        return user().getRole();
    }

    public static int getAuthStatus() {
        return user().getAuthStatus();
    }

    public static String getApplyType() {
        return user().getApplyType();
    }
}
