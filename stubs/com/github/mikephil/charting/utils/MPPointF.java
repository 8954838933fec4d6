package com.github.mikephil.charting.utils;

// Stand-in for com.github.mikephil.charting.utils.MPPointF (PhilJay MPAndroidChart, not served by
// the registry): a point / offset in pixels.

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
