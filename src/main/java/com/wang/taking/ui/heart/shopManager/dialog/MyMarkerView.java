/*
 * Shows a popup over a highlighted line-chart point. It gives the date found at the point's x
 * index in the dates list, and the point's y value after a label chosen from the metric key. The
 * constructor picks the label once, refreshContent fills both text views on each highlight, and
 * getOffset positions the popup.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.wang.taking.R;

import java.util.List;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

public class MyMarkerView extends MarkerView {

    private TextView dateText;
    private TextView valueText;
    private List dates;
    private String label;
    private MPPointF offset;

    public MyMarkerView(Context context, int layoutResource,List dates, String metricKey) {
        super(context, layoutResource);
        this.dates=dates;
        // Any key other than the three tested here, including "orders", falls through to the last
        // label. The key must not be null, because equals is called on it.
        if(metricKey.equals("pay_money")){
            label="支付金额";
        }else if(metricKey.equals("buy_users")){
            label="买家数";
        }else if(metricKey.equals("visit_users")){
            label="访客数";
        }else {
            label="订单数";
        }
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The int from e.getX() indexes dates, so dates must hold at least as many items as the chart
        // has points.
        dateText.setText("日期:"+(String) dates.get((int)e.getX()));
        String value=String.valueOf(e.getY());
        // Only the pay-money label keeps decimals; the other metrics are cut by the int cast, so
        // 12.0 shows as 12. For pay money, 0.0 shows as "0" while 3.5 stays 3.5.
        if(!label.equals("支付金额")){
            value=""+(int)e.getY();
        }else{
            if(value.equals("0.0")){
                value="0";
            }
        }
        valueText.setText(label+":"+value);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // The offset is computed once and then reused, so it reflects the marker's width and
        // height at the first call.
        if(offset == null) {
            // center the marker horizontally and place it above the point
            offset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return offset;
    }
}
