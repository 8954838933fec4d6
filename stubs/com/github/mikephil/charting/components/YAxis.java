package com.github.mikephil.charting.components;

// Stand-in for com.github.mikephil.charting.components.YAxis (PhilJay MPAndroidChart, not served by
// the registry): a vertical axis.

public class YAxis extends AxisBase {
}
