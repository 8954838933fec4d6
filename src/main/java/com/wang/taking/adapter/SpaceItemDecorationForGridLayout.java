/*
 * Adds topSpace pixels above every RecyclerView item whose adapter position is at least
 * startPosition, and leaves earlier items without that gap.
 */
package com.wang.taking.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 这里配置了间距
 */

public class SpaceItemDecorationForGridLayout extends RecyclerView.ItemDecoration {

    int topSpace;
    int startPosition;

    public SpaceItemDecorationForGridLayout(int topSpace, int startPosition) {
        this.topSpace = topSpace;
        this.startPosition = startPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // With startPosition 2, items 0 and 1 keep the offsets set by super, and items 2 onward
        // get topSpace added on top.
        if (position>=startPosition)
        outRect.top = topSpace;
    }

}
