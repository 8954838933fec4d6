package app.util;

import android.content.Context;
import android.text.TextUtils;

import util.date.TimeUtil;

/**
 * Handles a non-200 status from the server: 601 (not logged in) and 604 (forced offline) sign the
 * chat user out and open login, 602 asks for real-name authentication, any other status shows the
 * server's info text. The format* helpers turn a timestamp in seconds (as the server sends it) into
 * date text.
 */
public class DateUtils {

    public static void dispatchAction(Context context, String status, String info) {
        if (context == null) return;
        if ("601".equals(status) || "604".equals(status)) {
            AppDialogs.logout2(context, status);
        } else if ("602".equals(status)) {
            AppDialogs.showRealNameDialog(context);
        } else if (!TextUtils.isEmpty(info)) {
            AppDialogs.showToast(context, info);
        }
    }

    public static void handleStatus(Context context, String status, String info) {
        dispatchAction(context, status, info);
    }

    public static void handleError(Context context, String status, String info) {
        dispatchAction(context, status, info);
    }

    public static void handleErrorCode(Context context, String status, String info) {
        dispatchAction(context, status, info);
    }

    public static void showStatusMessage(Context context, String status, String info) {
        dispatchAction(context, status, info);
    }

    /**
     * Turns \\uXXXX escapes in text into the characters they stand for.
     */
    public static String unescapeUnicode(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    public static String formatTime(String seconds, String style) {
        return TimeUtil.formatTimestamp(style, Long.parseLong(seconds));
    }

    public static String formatYear(String seconds) {
        return formatTime(seconds, "yyyy");
    }

    public static String formatYearMonth(String seconds) {
        return formatTime(seconds, "yyyy-MM");
    }

    public static String formatDate(String seconds) {
        return formatTime(seconds, "yyyy-MM-dd");
    }

    public static String formatMonthDay(String seconds) {
        return formatTime(seconds, "MM-dd");
    }

    public static String formatDateTime(String seconds) {
        return formatTime(seconds, "yyyy-MM-dd HH:mm:ss");
    }
}
