/*
 * Adds a fixed gap above every RecyclerView item except the first, so the space appears only
 * between items; for example, a space of 10 gives three items two 10-pixel gaps.
 */
package com.wang.taking.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  private int space;

  public SpaceItemDecoration(int space){
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    if(parent.getChildPosition(view) != 0){
      outRect.top = space;
    }

  }

}
