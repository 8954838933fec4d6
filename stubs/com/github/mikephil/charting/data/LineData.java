package com.github.mikephil.charting.data;

// Stand-in for com.github.mikephil.charting.data.LineData (PhilJay MPAndroidChart, not served by the
// registry): the data sets a LineChart draws.

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
