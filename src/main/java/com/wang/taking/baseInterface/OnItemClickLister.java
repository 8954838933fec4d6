/*
 * Click callback carrying the clicked view and its int position.
 */
package com.wang.taking.baseInterface;

import android.view.View;

public interface OnItemClickLister {
    void onItemClick(View v, int position);
}
