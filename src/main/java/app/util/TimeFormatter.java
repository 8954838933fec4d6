/*
 * Formats a count of seconds as a clock string, and parses "yyyy-MM-dd HH:mm:ss" text into
 * milliseconds through DateFormatUtil.
 */
package app.util;

import util.date.DateFormatUtil;

public abstract class TimeFormatter {

    //用于格式化秒（int）时长
    public static String formatDuration(int second) {
        // Examples: 45 gives "00:45", 125 gives "02:05" and 3725 gives "01:02:05". Hours appear
        // only from 3600 seconds up.
        if (second < 60) {
            return String.format("00:%02d", second % 60);
        } else if (second < 3600) {
            return String.format("%02d:%02d", second / 60, second % 60);
        } else {
            return String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
        }
    }

    // "yyyy-MM-dd HH:mm:ss" 转毫秒
    public static long toMillis(String time) {
        return DateFormatUtil.parseDate(time, "yyyy-MM-dd HH:mm:ss").getTime();
    }
}
