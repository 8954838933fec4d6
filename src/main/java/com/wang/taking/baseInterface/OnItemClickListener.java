package com.wang.taking.baseInterface;

import android.view.View;

/**
 * Click callback carrying the clicked view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    /** A row's own action (the forum list's). */
    default void onItemAction(int type) {}

    /** A long press on a row: the forum's "my posts" asks to delete the post. */
    default void onItemDelete(int position) {}
}
