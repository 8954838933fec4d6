/*
 * Debounces view clicks: onMyClick runs only when more than minClickTime milliseconds (default
 * 1000) have passed since the last accepted click.
 */
package com.wang.taking.baseInterface;

import android.view.View;

import java.util.Calendar;

public abstract class MyClickListener implements View.OnClickListener {
    public int minClickTime = 1000;
    public long lastTime = 0;

    public abstract void onMyClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastTime > minClickTime) {
            lastTime = currentTime;
            onMyClick(view);


        }
    }
}
