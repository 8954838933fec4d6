package com.wang.taking.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.wang.taking.baseInterface.CustomPermissionCallback;
import com.wang.taking.baseInterface.PermissionCallback;
import com.wang.taking.utils.rxPermission.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名:Taking
 * 描述:申请权限的工具类
 */
public class PermissionsUtils {

    /**
     * 申请权限
     *
     * @param permissionCallback   申请权限结果
     */
    public static void requestPermissions(Activity activity, CompositeDisposable mCompositeDisposable,
                                          CustomPermissionCallback permissionCallback, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        int i = countDenied(rxPermissions, permissions);
        if (i == 0) {
            permissionCallback.toDo();
        } else {
            // The array holds exactly the still-denied permissions in argument order; its size i
            // comes from the same isGranted checks.
            String[] permission = new String[i];
            List<String> strings = new ArrayList<>();
            for (String str : permissions) {
                boolean granted = rxPermissions.isGranted(str);
                if (!granted) {
                    strings.add(str);
                }
            }
            for (int j = 0; j < strings.size(); j++) {
                permission[j] = strings.get(j);
            }
            mCompositeDisposable.add(rxPermissions.requestEach(permission)
                    .subscribe(permission1 -> {
                        // requestEach emits one result per permission. Only the result for the
                        // last requested one triggers the final check, which recounts the whole
                        // array rather than relying on single results.
                        if (permission1.name.equals(permission[permission.length - 1])) {
                            int deniedCount = countDenied(rxPermissions, permission);
                            if (deniedCount == 0) {
                                permissionCallback.toDo();
                            } else {
                                if (permission.length > 0) {
                                    // Only the first denied permission is tested. Without a
                                    // rationale to show, a settings dialog opens; otherwise a
                                    // toast explains that the action cannot proceed.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[0])) {
                                        ToastUtil.showSettingDialog(activity);
                                    } else {
                                        ToastUtil.show(activity, "已拒绝权限申请，无法进行相关操作！");
                                    }
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Counts the permissions not currently granted; for example, three asked with one granted
     * gives 2.
     */
    private static int countDenied(RxPermissions rxPermissions, String... permissions) {
        int num = 0;
        for (String str : permissions) {
            boolean granted = rxPermissions.isGranted(str);
            if (!granted) {
                num++;
            }
        }
        return num;
    }

    /**
     * An instance method, so callers need an object. Each emission for the single permission leads
     * to exactly one callback method.
     */
    public void requestPermission(AppCompatActivity activity, CompositeDisposable disposable, PermissionCallback permissionCallback, String permission) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        disposable.add(rxPermissions.requestEach(permission)
                .subscribe(permission1 -> {
                    if (permission1.granted) {
                        permissionCallback.toDo();

                    } else if (permission1.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        permissionCallback.noAgree();

                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        permissionCallback.notAskAgain();
                    }
                }));
    }
}
