package com.wang.taking.baseInterface;

import android.view.View;

/**
 * Click callback carrying the clicked view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
