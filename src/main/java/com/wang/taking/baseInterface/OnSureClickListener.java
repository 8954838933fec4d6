/*
 * No-argument callback interface with one method, onSure, for implementers to handle.
 */
package com.wang.taking.baseInterface;

public interface OnSureClickListener {
    void onSure();
}
