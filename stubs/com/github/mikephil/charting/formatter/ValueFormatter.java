package com.github.mikephil.charting.formatter;

// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (PhilJay MPAndroidChart, not
// served by the registry): turns an axis value into its label.

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
