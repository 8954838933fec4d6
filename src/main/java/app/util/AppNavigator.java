package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Seckill reminders in the system calendar: an event titled with the goods' reminder text, with
 * an alarm; the reminder is removed again by title. Without calendar permission or a calendar
 * account nothing happens.
 */
public class AppNavigator {

    /** Removes the calendar events carrying this title (the reminder was cancelled). */
    public static void openReminderSuccess(Context context, String title) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.TITLE + " = ?", new String[]{title}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, cursor.getLong(0)), null, null);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Logger.log("calendar", e.getMessage());
        }
    }

    /**
     * Adds a calendar event at time (ms) lasting one minute, with an alarm daysBefore days ahead
     * (0: at the time itself).
     */
    public static void openReminderDetail(Context context, String title, String description, long time, int daysBefore) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, cursor.getLong(0));
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, time);
            event.put(CalendarContract.Events.DTEND, time + 60 * 1000);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(CalendarContract.Reminders.MINUTES, daysBefore * 24 * 60);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        } catch (SecurityException | IllegalArgumentException e) {
            Logger.log("calendar", e.getMessage());
        }
    }
}
