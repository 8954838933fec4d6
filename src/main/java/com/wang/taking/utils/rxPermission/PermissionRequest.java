package com.wang.taking.utils.rxPermission;

import android.app.Activity;

/**
 * A permission check for one activity: whether each permission is granted there.
 */
public class PermissionRequest {
    private final RxPermissions rxPermissions;

    public PermissionRequest(Activity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    public boolean isGranted(String permission) {
        return rxPermissions.isGranted(permission);
    }
}
