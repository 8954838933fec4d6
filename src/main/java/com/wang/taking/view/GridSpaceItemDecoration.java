/*
 * Reserves space pixels to the right of and below each item, and paints those strips in color
 * before the items are drawn.
 */
package com.wang.taking.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：每个条目右侧和下方留出 space 像素，并以 color 填充
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public GridSpaceItemDecoration(int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip also extends space pixels below the item, so the corner where two
            // gaps meet is filled; the bottom strip covers only the item's width.
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + space, paint);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
        }
    }
}
