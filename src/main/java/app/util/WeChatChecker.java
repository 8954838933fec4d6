/*
 * Reports whether the WeChat package is installed: getApplicationInfo succeeds if it is, and
 * throws NameNotFoundException if it is not.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class WeChatChecker {
    public static boolean isWeChatPackageInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
