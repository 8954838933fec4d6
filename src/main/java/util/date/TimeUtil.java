/*
 * Converts time text to epoch seconds and epoch seconds back to text with `SimpleDateFormat` in
 * the default time zone, and gives dates offset from now.
 */
package util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Helpers for converting human-readable time strings to epoch seconds and formatting timestamps.
 */
public abstract class TimeUtil {

    public static long parseToSeconds(String timeStr, String style) throws ParseException {
        // Integer division drops the milliseconds, so any text with sub-second detail rounds down
        // to whole seconds.
        return new SimpleDateFormat(style).parse(timeStr).getTime() / 1000;
    }

    public static String parseMinutesToSeconds(String timeStr, boolean isMinutes) throws ParseException {
        // Always uses the minute-precision pattern "yyyy-MM-dd HH:mm" and returns the seconds as
        // text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return String.valueOf(simpleDateFormat.parse(timeStr).getTime() / 1000);
    }

    public static String formatTimestamp(String style, long time) {

        // Zero is treated as "no time" and gives an empty string instead of the epoch start.
        if (time == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(style);

        String date = format.format(new Date(time * 1000));
        return date;
    }

    public static String formatTime(String style, long time) {
        return formatTimestamp(style, time);
    }

    public static Date daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        // A negative `days` value goes back in time, and the current time of day is kept.
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    public static Date getOffsetDate(int days) {
        return daysFromNow(days);
    }


}
