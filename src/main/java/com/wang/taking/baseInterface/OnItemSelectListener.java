package com.wang.taking.baseInterface;

/**
 * Selection callback of the filter lists (brand, sort option): the position tapped.
 */
public interface OnItemSelectListener {
    void onItemSelect(int position);
}
