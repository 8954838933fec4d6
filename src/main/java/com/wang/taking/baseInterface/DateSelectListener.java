package com.wang.taking.baseInterface;

/**
 * The date text picked in a date/week/month picker dialog.
 */
public interface DateSelectListener {
    void onDateSelected(String date);
}
