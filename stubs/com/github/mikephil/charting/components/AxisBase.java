/*
 * Only the formatter is read; it stays null until set, where the library falls back to a default.
 */
package com.github.mikephil.charting.components;

// Stand-in for com.github.mikephil.charting.components.AxisBase (PhilJay MPAndroidChart, not served
// by the registry): labels, grid lines and range of an axis.

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float granularity = 1f;
    protected Float axisMinimum;
    protected Float axisMaximum;
    protected ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void resetAxisMaximum() {
        axisMaximum = null;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
