/*
 * Paired click and long-click callbacks, each receiving the view and position.
 */
package com.wang.taking.baseInterface;

import android.view.View;

public interface OnItemInterface {
    void onItemClick(View view, int position);

    void onItemLongClickLister(View view, int position);
}
