/*
 * Builds lists of recent day and month labels and computes month boundaries and month offsets with
 * `java.util.Calendar`, formatting through `DateFormatUtil`. Month parameters are 1-based, so 1
 * means January, and are turned into Calendar's 0-based `MONTH` by subtracting 1, except in
 * `getMonthEnd`, which uses the value as is to reach the following month. Each method starts from
 * `Calendar.getInstance()`, so any field it does not set keeps the current time and default time
 * zone.
 */
package util.date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar and date-oriented helpers.
 * Provides utilities for generating month/day lists, calculating month boundaries, and date arithmetic.
 */
public abstract class CalendarUtil {

    public static String currentMonth() {
        return DateFormatUtil.formatMonth(new Date());
    }

    public static List<String> getRecentDays(int daysCount) {

        List<String> past_days = new ArrayList<>();
        // The list runs oldest first. For `daysCount` 3, `i` takes the values 2, 1 and 0, giving
        // two days ago, yesterday and today as "yy/MM/dd". A count of 0 or less gives an empty
        // list.
        for (int i = daysCount - 1; i >= 0; i--) {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            Date date_pass = calendar.getTime();

            String value = DateFormatUtil.format2(date_pass, "yy/MM/dd");

            past_days.add(value);

        }
        return past_days;
    }

    public static List<String> getRecentMonths(int monthsCount) {

        List<String> pastMonthList = new ArrayList<>();
        // Starting at 1 leaves out the current month, and the list runs newest first. In March, a
        // count of 2 gives February, then January, as "yyyy-MM". `Calendar.add` clamps the day, so
        // the 31st minus one month lands on that month's last day.
        for (int i = 1; i <= monthsCount; i++) {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -i);
            Date date_pass = calendar.getTime();

            String value = DateFormatUtil.format2(date_pass, "yyyy-MM");

            pastMonthList.add(value);
        }

        return pastMonthList;
    }

    public static Date getFirstMondayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        int day = 1;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);

        // Each pass sets the date to `day` and then increments it. The first pass checks the 1st
        // again, and later passes step through the 2nd, the 3rd and so on until a Monday is
        // reached. The result keeps the current time of day.
        while (!(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)) {
            calendar.set(Calendar.DATE, day);
            day++;
        }
        return calendar.getTime();
    }

    public static String getMonthOffset(int y, int m, int count) {
        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.YEAR, y);
        cal2.set(Calendar.MONTH, m - 1);
        // Setting the 1st before adding keeps a current 31st from spilling into the next month.
        // With m 12 and count 1, the result is January of y+1. A negative count moves backward.
        cal2.set(Calendar.DATE, 1);
        int i = count;
        cal2.add(Calendar.MONTH, i);
        return DateFormatUtil.formatMonth(cal2.getTime());
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // `roll` changes only the day field, so going back one from the 1st wraps to the last day
        // of the same month. For example, February of a leap year gives 29.
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        return cal.get(Calendar.DATE);
    }

    public static Date getMonthStart(int y, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y); //年
        cal.set(Calendar.MONTH, month - 1);  //月  按中国的习惯写月
        cal.set(Calendar.DAY_OF_MONTH, 1);  //日
        cal.set(Calendar.HOUR_OF_DAY, 0); // 小时
        cal.set(Calendar.MINUTE, 0); // 分钟
        cal.set(Calendar.SECOND, 0); // 秒
        cal.set(Calendar.DATE, 1);
        return cal.getTime();
    }

    public static Date getMonthEnd(int y, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y); //年
        // The month is not reduced by 1, so the calendar lands on the 1st of the following month,
        // and month 12 moves into January of the next year. Subtracting a day then gives the
        // requested month's last day at 23:59:59. `MILLISECOND` keeps its current value here and
        // in `getMonthStart`.
        cal.set(Calendar.MONTH, month);  //月  按中国的习惯写月
        cal.set(Calendar.DATE, 1);//日
        cal.set(Calendar.HOUR_OF_DAY, 23);// 小时
        cal.set(Calendar.MINUTE, 59);// 分钟
        cal.set(Calendar.SECOND, 59);// 秒
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    public static Date addDays(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, amount);
        return c.getTime();
    }

    public static Date subtractDays(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // `subtractDays(d, n)` is the same as `addDays(d, -n)`.
        c.add(Calendar.DAY_OF_YEAR, -amount);
        return c.getTime();
    }

}
