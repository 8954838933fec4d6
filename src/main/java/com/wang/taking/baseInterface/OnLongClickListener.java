/*
 * Long-click callback with view and position that returns a boolean to its caller.
 */
package com.wang.taking.baseInterface;

import android.view.View;

public interface OnLongClickListener {
    boolean onLongClick(View view, int position);
}
