/*
 * Single-method callback passing a boxed Boolean isCancel flag, which may be null.
 */
package com.wang.taking.baseInterface;

public interface OnFollowClickListener {
    void onFollowClick(Boolean isCancel);
}
