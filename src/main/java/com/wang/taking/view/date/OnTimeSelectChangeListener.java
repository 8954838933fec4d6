package com.wang.taking.view.date;

import java.util.Date;

/**
 * The date the wheels of a TimePickerView show after each scroll.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
