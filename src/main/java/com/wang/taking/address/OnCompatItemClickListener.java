/*
 * Callback for a click on an item, given the clicked view and its position.
 */
package com.wang.taking.address;

import android.view.View;

public interface OnCompatItemClickListener {
    void onItemClick(View view, int position);
}
