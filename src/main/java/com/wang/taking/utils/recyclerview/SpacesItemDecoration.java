/*
 * Item decoration that gives each child fixed left, right and bottom offsets, and a top offset
 * either on every child or only on the child at layout position 0.
 */
package com.wang.taking.utils.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private boolean topFirstOnly = false;

    public SpacesItemDecoration(int top, int left, int right, int bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        // With topFirstOnly set, only the first layout position gets top spacing, so stacked items
        // are separated by bottom spacing alone.
        if (topFirstOnly) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = top;
            }
        } else {
            outRect.top = top;
        }
    }
}
