/*
 * Click callback carrying the clicked view and an int position.
 */
package com.wang.taking.baseInterface;

import android.view.View;

public interface OnViewClickListener{
    void onViewClick(View v, int position);
}
