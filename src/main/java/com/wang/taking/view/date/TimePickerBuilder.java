/*
 * Collects a TimePickerView's settings in package-visible fields, which the picker's constructor
 * reads once; build passes this builder to it. Every setter returns the builder for chaining.
 * Several pairs of names, such as setLabel and setLabels or isDialog and setDialog, write the same
 * field.
 */
package com.wang.taking.view.date;

import android.content.Context;
import android.view.ViewGroup;

import com.wang.taking.view.date.wheelView.WheelView;

import java.util.Calendar;

/**
 * Options of a TimePickerView: which wheels (year, month, day, hour, minute, second) it shows,
 * the initial date and range, the custom layout above the wheels and the listeners.
 */
public class TimePickerBuilder {
    final Context context;
    /**
     * The only listener given at construction; the picker's returnData sends the shown date to it.
     */
    final OnTimeSelectListener timeSelectListener;
    OnTimeSelectChangeListener timeSelectChangeListener;
    int layoutRes;
    CustomListener customListener;
    /**
     * One flag per wheel in the picker's field order: year, month, day, hour, minute, second. The
     * default shows only the three date wheels.
     */
    boolean[] type = {true, true, true, false, false, false};
    /**
     * Suffix appended to each item text of the matching wheel.
     */
    String[] labels = {"", "", "", "", "", ""};
    /**
     * Null at build time means the current moment; a date outside the range is clamped.
     */
    Calendar date;
    /**
     * Null bounds mean the start of 1900 and the start of 2100. The picker clones them at build,
     * so later changes to these Calendars do not reach it.
     */
    Calendar startDate;
    Calendar endDate;
    ViewGroup decorView;
    /**
     * Shows the picker in a Dialog; a context that is not an Activity does so too.
     */
    boolean isDialog;
    /**
     * Lets a tap outside dismiss the picker, in both dialog and overlay modes.
     */
    boolean outSideCancelable = true;
    boolean cyclic;
    /**
     * Passed to every wheel's setTextSize.
     */
    int textSize = 16;
    WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    int textColorCenter;
    /**
     * Background color of the picker's root, as ARGB.
     */
    int bgColor = 0xFFFFFFFF;
    String cancelText = "取消";
    String submitText = "确认";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    /**
     * A nonzero resource replaces the default bar, and customListener gets the inflated view to
     * wire its buttons.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /**
     * The array is kept, not copied; entries past its end count as false.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * Replaces all six labels at once.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        return setLabel(year, month, day, hours, mins, seconds);
    }

    /**
     * Kept by reference; the picker copies only its time.
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        return setRangDate(startDate, endDate);
    }

    /** The container the picker is shown in; without one it is shown at the bottom of the window. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setDialog(boolean isDialog) {
        return isDialog(isDialog);
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setCancelable(boolean cancelable) {
        return setOutSideCancelable(cancelable);
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        return isCyclic(cyclic);
    }

    public TimePickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public TimePickerBuilder setTextSize(int textSize) {
        return setContentTextSize(textSize);
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    // Looks of the default title bar, kept only; but the cancel and submit texts are those of the bar
    // a picker without a custom layout shows.
    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setOutSideColor(int color) {
        return this;
    }
}
