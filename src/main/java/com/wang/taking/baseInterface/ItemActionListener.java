package com.wang.taking.baseInterface;

import android.view.View;

/**
 * Callback for an action on a list item (delete, share, a child view's click): the view and the
 * item's position.
 */
public interface ItemActionListener {
    void onAction(View view, int position);
}
