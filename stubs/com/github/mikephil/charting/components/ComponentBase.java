package com.github.mikephil.charting.components;

// Stand-in for com.github.mikephil.charting.components.ComponentBase (PhilJay MPAndroidChart, not
// served by the registry): what every chart component (axis, legend) can switch and colour.

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
