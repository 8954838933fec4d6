package com.wang.taking.baseInterface;

/**
 * Choice made in a list dialog: its position.
 */
public interface OnChoiceSelectedListener {
    void onSelected(int position);
}
