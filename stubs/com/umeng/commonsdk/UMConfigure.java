package com.umeng.commonsdk;

// Stand-in for the Umeng analytics SDK's configuration (its served `common` AAR has no stack map frames and
// fails the JVM's bytecode verification; analytics has nowhere to report here): the switches are only kept.
public class UMConfigure {
    private static boolean logEnabled;
    private static boolean encryptEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }
}
