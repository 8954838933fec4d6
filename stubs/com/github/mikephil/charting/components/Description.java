package com.github.mikephil.charting.components;

// Stand-in for com.github.mikephil.charting.components.Description (PhilJay MPAndroidChart, not
// served by the registry): the chart's description text.

public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
