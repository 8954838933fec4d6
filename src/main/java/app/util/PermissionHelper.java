/*
 * Both methods are static and keep no state; requestPermissions only forwards to request, which
 * hands the work to PermissionsUtils.
 */
package app.util;

import android.app.Activity;

import com.wang.taking.utils.PermissionsUtils;

import io.reactivex.disposables.CompositeDisposable;
import permission.PermissionAction;

/**
 * Requests permissions (see PermissionsUtils) and runs the action once all are granted.
 */
public class PermissionHelper {

    public static void request(Activity activity, CompositeDisposable disposable, PermissionAction action, String... permissions) {
        // action::onGranted adapts the PermissionAction to the callback PermissionsUtils takes;
        // disposable is passed through as given.
        PermissionsUtils.requestPermissions(activity, disposable, action::onGranted, permissions);
    }

    public static void requestPermissions(Activity activity, CompositeDisposable disposable, PermissionAction action, String... permissions) {
        request(activity, disposable, action, permissions);
    }
}
