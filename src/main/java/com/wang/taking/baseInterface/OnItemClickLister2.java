/*
 * Click callback with view and position, plus a long-click callback taking only the position.
 */
package com.wang.taking.baseInterface;

import android.view.View;

public interface OnItemClickLister2 {
    void onItemClick(View view, int position);

    void onLongClickLister(int position);
}
