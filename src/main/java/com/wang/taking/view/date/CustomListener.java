package com.wang.taking.view.date;

import android.view.View;

/**
 * Lets the caller bind the buttons of the custom layout given to TimePickerBuilder.setLayoutRes.
 */
public interface CustomListener {
    void customLayout(View v);
}
