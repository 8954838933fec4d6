/*
 * Single-method callback reporting a position through getSelectPosition, with no view.
 */
package com.wang.taking.baseInterface;

public interface OnItemClick {
    void getSelectPosition(int position);
}
