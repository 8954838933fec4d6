package com.wang.taking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The goods grid of an order row with several goods (OrderListAdapter's multi holder): a plain
 * GridView, which is all its callers use of it.
 */
public class CanDoBlankGridView extends GridView {

    public CanDoBlankGridView(Context context) {
        super(context);
    }

    public CanDoBlankGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
