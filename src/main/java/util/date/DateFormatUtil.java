/*
 * Formats and parses dates with a new `SimpleDateFormat` on each call, compares "yyyy-MM-dd"
 * strings, and finds the boundaries of the current month, the last month and the current week from
 * `Calendar.getInstance()`. Server times in seconds are multiplied by 1000 before formatting.
 * Patterns given without a locale use the default locale and time zone.
 */
package util.date;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Základní formátování dat a logika kontroly datumových rozsahů.
 * Poskytuje pomocné metody pro formátování, porovnávání a převod data.
 */
public abstract class DateFormatUtil {

    public static Integer compareDates(String s, String e) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        int date;
        try {
            Date dateA = sdf.parse(s);
            Date dateB = sdf.parse(e);
            // The result is -1, 0 or 1 from `Date.compareTo`, for example 1 when `s` is a later
            // day than `e`. A parse failure gives -2, which callers must tell apart from
            // "earlier".
            date = dateA.compareTo(dateB);

        } catch (ParseException e1) {
            e1.printStackTrace();
            date = -2;
        }


        return date;
    }

    public static Date parseDate(String date, String style) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(style, Locale.CHINA);
        // With a `ParsePosition`, text that does not match returns null instead of throwing.
        Date formatDate = dateFormat.parse(date, new ParsePosition(0));
        return formatDate;
    }

    public static String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    public static String formatDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String format2(Date date, String style) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);

        return simpleDateFormat.format(date);
    }

    public static Date lastMonthStart() {
        Calendar cal = Calendar.getInstance();
        // Only the day and the hour are reset, so minutes and seconds keep their current values.
        // Subtracting a month from the 31st clamps to the previous month's last day before the day
        // is set to 1.
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);// 小时
        return cal.getTime();
    }

    public static Date lastMonthEnd() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, 1);//日
        // Going back one day from the 1st gives the previous month's last day at the current time
        // of day.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    public static Date currentMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), 0, 0, 0);
        // `set(y, m, d, 0, 0, 0)` clears the time first, and the day then moves to the month's
        // minimum, which is the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /** True when first is a day strictly before second, both "yyyy-MM-dd". */
    public static boolean isBefore(String first, String second) {
        // `isInRange(second, first)` is true when `second` is on or before `first`, so its
        // negation means `first` comes strictly earlier.
        return !isInRange(second, first);
    }

    /** Last day of this month, at the current time of day. */
    public static Date getMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /** Monday of the current week, at the current time of day. */
    public static Date firstWeekdayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        // `DAY_OF_WEEK` runs from Sunday=1 to Saturday=7. `(d + 5) % 7` maps Monday (2) to 0,
        // Saturday (7) to 5 and Sunday (1) to 6, so a Sunday steps back six days to the Monday
        // before it.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -offset);
        return calendar.getTime();
    }

    public static boolean isInRange(String start, String end) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date startDate = null;
        Date endDate = null;
        try {
            startDate = dateFormat.parse(start);
            endDate = dateFormat.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either string fails to parse, the caught exception leaves that date null, and
        // `getTime` throws a `NullPointerException` here.
        long et = endDate.getTime();

        long start_time = startDate.getTime();
        long end_time = endDate.getTime();
        // `et` equals `end_time`, so the result is true exactly when `start` is on or before
        // `end`.
        boolean result = (start_time <= et && start_time <= end_time);

        return result;

    }


    /**
     * Formats a server time in seconds (a number or its text) in the style, e.g. 1700000000 with
     * "yyyy-MM-dd" gives "2023-11-14".
     */
    public static String format(String style, Object seconds) {
        // `String.valueOf` accepts an `Integer`, a `Long` or a `String`. Text that is not numeric,
        // including a null that becomes "null", throws `NumberFormatException`.
        return format2(new Date(Long.parseLong(String.valueOf(seconds).trim()) * 1000), style);
    }

    /**
     * Same result as `format`. `formatDate` below is a second alias.
     */
    public static String formatTime(String style, Object seconds) {
        return format(style, seconds);
    }

    public static String formatDate(String style, Object seconds) {
        return format(style, seconds);
    }
}
