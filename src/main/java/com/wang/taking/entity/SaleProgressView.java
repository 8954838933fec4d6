package com.wang.taking.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The bar under a goods of the life channel: how much of its total the current count fills.
 */
public class SaleProgressView extends ProgressBar {

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setTotalAndCurrentCount(int total, int current) {
        setMax(total);
        setProgress(current);
    }
}
