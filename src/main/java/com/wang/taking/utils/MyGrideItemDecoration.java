/*
 * Spaces grid items by their column position, and assumes each item takes one span.
 */
package com.wang.taking.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表间距：列间距平分到每列两侧，行间距加在第二行起每项的上方
 */
public class MyGrideItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public MyGrideItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * horizontalSpacing / spanCount;
        // Each column gets the same total offset width. With spanCount 3 and spacing 30, columns
        // 0, 1 and 2 get left/right 0/20, 10/10 and 20/0, so each inner gap is 20 + 10 = 30 and
        // the outer edges get none.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
