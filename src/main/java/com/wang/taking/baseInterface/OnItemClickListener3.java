/*
 * Click callback carrying the clicked view and two separate int positions.
 */
package com.wang.taking.baseInterface;

import android.view.View;

public interface OnItemClickListener3 {
    void onItemClick(View view, int position,int position2);
}
