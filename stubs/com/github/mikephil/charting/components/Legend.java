package com.github.mikephil.charting.components;

// Stand-in for com.github.mikephil.charting.components.Legend (PhilJay MPAndroidChart, not served by
// the registry): the chart legend.

public class Legend extends ComponentBase {
}
