package com.wang.taking.utils;

import android.content.pm.PackageManager;

import com.wang.taking.utils.rxPermission.PermissionRequest;

/**
 * Checks permissions without asking for them.
 */
public class PermissionUtils {

    /**
     * PERMISSION_GRANTED when every permission is granted, else PERMISSION_DENIED.
     */
    public static int checkPermissions(PermissionRequest request, String... permissions) {
        for (String permission : permissions) {
            if (!request.isGranted(permission)) {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
