/*
 * Compares dotted version strings level by level, and reads this app's installed versionName from
 * the package manager.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class VersionUtils {
    /**
     * 比较版本
     *
     * @param version1 第一个版本
     * @param version2 第二个版本
     * @return 1表示更高；-1表示更低；0表示相同
     */
    public static int compareVersions(String version1, String version2) {
        // 如果版本号完全相同，直接返回0
        if (version1.equals(version2)) {
            return 0;
        }

        // 将版本号分割成数字数组
        String[] levels1 = version1.split("\\.");
        String[] levels2 = version2.split("\\.");

        // Levels are compared as integers, so "1.10" against "1.9" gives 1. A level that is not a
        // number throws NumberFormatException.
        int length = Math.min(levels1.length, levels2.length);
        int diff = 0;

        // 逐级比较
        for (int i = 0; i < length; i++) {
            diff = Integer.parseInt(levels1[i]) - Integer.parseInt(levels2[i]);
            if (diff != 0) {
                break;
            }
        }

        // 如果前面的级别都相同，比较剩余的级别
        if (diff == 0) {
            // Extra trailing levels count only when above zero, so "1.2" against "1.2.0" gives 0,
            // while "1.2" against "1.2.1" gives -1.
            for (int i = length; i < levels1.length; i++) {
                if (Integer.parseInt(levels1[i]) > 0) {
                    return 1;
                }
            }

            for (int i = length; i < levels2.length; i++) {
                if (Integer.parseInt(levels2[i]) > 0) {
                    return -1;
                }
            }

            return 0;
        }

        // diff holds the difference at the first unequal level, and only its sign is returned.
        return diff > 0 ? 1 : -1;
    }

    /**
     * 获取当前本地apk的版本
     *
     * @return versionName
     */
    public static String getAppVersionName(Context context) {
        // Returns "" when the package lookup throws NameNotFoundException, after the stack trace
        // is printed.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
