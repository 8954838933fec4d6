/*
 * Single-method callback reporting a chosen index as an int.
 */
package com.wang.taking.baseInterface;

public interface OnItemChoiceListener {
    void onItemChoice(int index);
}
