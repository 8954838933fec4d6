/*
 * Compares dotted numeric version strings and reads the installed app's version name.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {
    //返回值小于 0 代表版本号不同且 str1 < str2，返回值为 0 代表版本号相同，返回值大于 0 代表版本号不同且 str1 > str2
    public static int compareVersion(String str1, String str2) {
        int v1, v2;
        if (str1.equals(str2)) {
            return 0;
        } else {
            // Dots are escaped because split takes a regex. Every segment that is read must parse
            // as an int, or a NumberFormatException is thrown.
            String[] s1 = str1.split("\\.");
            String[] s2 = str2.split("\\.");
            int min_length = Math.min(s1.length, s2.length);
            v1 = 0;
            v2 = 0;
            for (int i = 0; i < min_length; i++) {
                v1 = Integer.parseInt(s1[i]);
                v2 = Integer.parseInt(s2[i]);
                if (v1 != v2) {
                    break;
                }
            }
            // Equal values here mean all shared segments matched, and extra trailing segments
            // count only if one is above zero. Example: "1.2" vs "1.2.0" gives 0, "1.2" vs "1.2.1"
            // gives -1, and "1.10" vs "1.9" gives 1 because 10 > 9.
            if (v1 == v2) {
                if (s1.length > s2.length) {
                    for (int k = s2.length; k < s1.length; k++) {
                        if (Integer.parseInt(s1[k]) > 0) {
                            return 1;
                        }
                    }
                    return 0;
                } else {
                    for (int k = s1.length; k < s2.length; k++) {
                        if (Integer.parseInt(s2[k]) > 0) {
                            return -1;
                        }
                    }
                    return 0;
                }
            } else {
                return v1 > v2 ? 1 : -1;
            }
        }
    }



    /**
     * 获取应用的版本号（字符形式）
     */
    public static String getVerName(Context context){
        // The result stays empty if the package lookup fails.
        String verName="";
        try {
            verName=context.
                    getPackageManager().
                    getPackageInfo(context.getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }




}
