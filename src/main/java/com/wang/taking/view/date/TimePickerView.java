/*
 * Builds the picker's views once, in the constructor, from the builder: a custom layout or a
 * cancel/confirm bar, then a row of equal-width wheels for the enabled fields. One Calendar,
 * current, holds the shown date. Each wheel scroll updates it, clamps it to the range, and
 * rebuilds the wheels when the month length may change; setDate and returnData use the same
 * Calendar. show and dismiss move one root view between a container, a Dialog and an overlay on
 * the activity window, with showing guarding repeated calls.
 */
package com.wang.taking.view.date;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.view.date.wheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date/time picker of wheels (year, month, day, hour, minute, second as the builder's type says)
 * under the custom layout, or without one under a cancel / confirm bar. show() puts it in the
 * builder's container, a dialog, or at the bottom of the activity; returnData() hands the shown date to the OnTimeSelectListener.
 */
public class TimePickerView {
    /**
     * Wheel index i stands for this Calendar field, in the same order as the builder's type and
     * labels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final LinearLayout rootView;
    private final LinearLayout wheelsLayout;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * The date the wheels show; each wheel's position is the offset of its field from min.
     */
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private Dialog dialog;
    private FrameLayout overlay;
    private boolean keyBackCancelable = true;
    private boolean showing;

    TimePickerView(TimePickerBuilder options) {
        this.options = options;
        // Cloned so the range cannot change after construction. The defaults are January 1 of 1900
        // and of 2100 at midnight, so later moments in 2100 clamp to that instant.
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        rootView = new LinearLayout(options.context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(options.bgColor);
        // Clickable, so taps on the picker are consumed and never reach the overlay, whose click
        // dismisses it.
        rootView.setClickable(true);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
            rootView.addView(custom);
            // No cancel or confirm handlers are set on a custom layout; the listener wires them,
            // for example to returnData and dismiss.
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            View bar = LayoutInflater.from(options.context).inflate(R.layout.pickerview_time_bar, rootView, false);
            rootView.addView(bar);
            ((TextView) bar.findViewById(R.id.btnCancel)).setText(options.cancelText);
            ((TextView) bar.findViewById(R.id.btnSubmit)).setText(options.submitText);
            bar.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
            bar.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                // Confirm hands over the date before closing; cancel only closes.
                returnData();
                dismiss();
            });
        }
        wheelsLayout = new LinearLayout(options.context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The wheel row is 200 dp high.
        int height = (int) (200 * options.context.getResources().getDisplayMetrics().density);
        rootView.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        for (int i = 0; i < FIELDS.length; i++) {
            // An array shorter than six hides the later wheels; hidden wheels stay null and are
            // skipped when filling.
            if (i < options.type.length && options.type[i]) {
                WheelView wheel = new WheelView(options.context);
                wheel.setTextSize(options.textSize);
                wheel.setDividerType(options.dividerType);
                final int index = i;
                wheel.setOnItemSelectedListener(pos -> onWheelChanged(index, pos));
                wheels[i] = wheel;
                wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        // Runs last because it fills the wheels created above.
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so the result is midnight with no leftover time.
        calendar.clear();
        calendar.set(year, 0, 1);
        return calendar;
    }

    private int min(int index) {
        // Years start at the range's start year, days at 1 and the rest at 0; months use
        // Calendar's 0-based numbers.
        if (index == 0) {
            return start.get(Calendar.YEAR);
        }
        return index == 2 ? 1 : 0;
    }

    private int max(int index) {
        switch (index) {
            case 0:
                return end.get(Calendar.YEAR);
            case 1:
                return 11;
            case 2:
                // Day count of the month in current, e.g. 29 for February 2024, so the day wheel
                // changes length with month and year.
                return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                // Minute and second, indexes 4 and 5.
                return 59;
        }
    }

    private void fillWheels() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int value = min(i); value <= max(i); value++) {
                // Months are shown one higher, as 1 to 12, and each item gets its wheel's label.
                items.add((i == 1 ? value + 1 : value) + options.labels[i]);
            }
            wheels[i].setItems(items);
            // The position is the value minus min; year 2024 with start year 1900 gives 124.
            wheels[i].setCurrentItem(current.get(FIELDS[i]) - min(i));
        }
    }

    private void onWheelChanged(int index, int pos) {
        // Day, hour, minute and second only set their own field.
        if (index == 2 || index > 2) {
            current.set(FIELDS[index], min(index) + pos);
        } else {
            // keep the day inside the new month
            int day = current.get(Calendar.DAY_OF_MONTH);
            // Going to day 1 first stops the lenient Calendar from rolling over, where January 31
            // moved to February would become early March. The day is then cut to the new month's
            // length, e.g. 31 to 29 in February 2024.
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], min(index) + pos);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // The day wheel may now need a different count, and its position may have changed.
            fillWheels();
        }
        // A date moved outside the range is clamped, and all wheels are refilled.
        if (current.before(start) || current.after(end)) {
            setDate(current);
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Moves the wheels to the date, kept inside the range. */
    public void setDate(Calendar date) {
        // Copies only the instant, so the caller's Calendar is not kept.
        current.setTime(date.getTime());
        if (current.before(start)) {
            current.setTime(start.getTime());
        } else if (current.after(end)) {
            current.setTime(end.getTime());
        }
        fillWheels();
    }

    public Date getDate() {
        return current.getTime();
    }

    /** Hands the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The root view is passed as the view that confirmed.
            options.timeSelectListener.onTimeSelect(current.getTime(), rootView);
        }
    }

    /**
     * Same as returnData, without dismissing.
     */
    public void confirmSelection() {
        returnData();
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        // An open dialog is updated at once; the overlay's key listener reads the field on each
        // key event.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setBackCancelable(boolean cancelable) {
        setKeyBackCancelable(cancelable);
    }

    public void setOutSideCancelable(boolean cancelable) {
        // The overlay reads this on each tap, but a dialog reads it only at show.
        options.outSideCancelable = cancelable;
    }

    public void setWheelBackground(Drawable drawable) {
        wheelsLayout.setBackground(drawable);
    }

    public void setContentBackground(Drawable drawable) {
        rootView.setBackground(drawable);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // A second show while visible is ignored, so the root is never added twice.
        if (showing) {
            return;
        }
        showing = true;
        if (options.decorView != null) {
            // In this mode, dismiss removes the root from its parent.
            options.decorView.addView(rootView);
        } else if (options.isDialog || !(options.context instanceof Activity)) {
            // A view can have only one parent, so it is detached from any earlier one before the
            // dialog takes it.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
            dialog.setCancelable(keyBackCancelable);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            // Resets the flag when the dialog closes by the back key or an outside tap rather than
            // through dismiss.
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
        } else {
            Activity activity = (Activity) options.context;
            overlay = new FrameLayout(activity);
            // A translucent backdrop over the whole window, with the picker at its bottom.
            overlay.setBackgroundColor(0x60000000);
            // Focus lets the overlay receive the back key through its key listener.
            overlay.setFocusableInTouchMode(true);
            overlay.setOnClickListener(v -> {
                if (options.outSideCancelable) {
                    dismiss();
                }
            });
            overlay.setOnKeyListener((v, keyCode, event) -> {
                // Dismisses on key up only. Every back event is consumed even when not cancelable,
                // so the activity does not handle it while the picker shows.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) {
                    dismiss();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
            overlay.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay);
            overlay.requestFocus();
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // Cleared first, so the dialog's dismiss listener and any repeat call find nothing left to
        // do.
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            // The root is taken out of the overlay so a later show can add it again.
            overlay.removeView(rootView);
            overlay = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
