package com.wang.taking.view.date;

import android.view.View;

import java.util.Date;

/**
 * The date confirmed in a TimePickerView (returnData), with the view that confirmed it.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
