/*
 * Draws each data set as straight segments scaled by the largest x and y (at least 1), with
 * formatter labels at each whole x from 0; unlike the library's chart, it draws no axis lines,
 * grid lines, circles, values, legend, description or marker, and it keeps the touch switch
 * without reacting to touch.
 */
package com.github.mikephil.charting.charts;

// Stand-in for com.github.mikephil.charting.charts.LineChart (PhilJay MPAndroidChart, not served by
// the registry): draws the data sets as lines over the view, with the x labels from the axis
// formatter; the switches for touch, zoom and grid are kept.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private String noDataText = "";
    private LineData data;
    private MarkerView marker;
    private int gridBackgroundColor;
    private boolean drawGridBackground;
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data; the chart shows the no-data text until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * These drag, scale, pinch, double-tap and deceleration setters have empty bodies and do
     * nothing, while the library's chart pans and zooms on gestures by default.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            canvas.drawColor(gridBackgroundColor);
        }
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(0xFF999999);
            paint.setTextSize(36);
            canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2, getHeight() / 2f, paint);
            return;
        }
        float maxX = 1;
        float maxY = 1;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float w = getWidth();
        float h = getHeight() * 0.9f;
        paint.setStrokeWidth(4);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                if (previous != null) {
                    canvas.drawLine(previous.getX() / maxX * w, h - previous.getY() / maxY * h,
                            e.getX() / maxX * w, h - e.getY() / maxY * h, paint);
                }
                previous = e;
            }
        }
        if (xAxis.getValueFormatter() != null) {
            paint.setColor(0xFF999999);
            paint.setTextSize(24);
            for (int i = 0; i <= (int) maxX; i++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), i / maxX * w * 0.95f, getHeight() - 4, paint);
            }
        }
    }
}
