package com.wang.taking.baseInterface;

/**
 * Called when a dialog has closed.
 */
public interface DismissListener {
    void onDismiss();
}
