/*
 * No-argument callback that CustomShareListener fires after a share counts as successful.
 */
package com.wang.taking.baseInterface;

public interface OnShareSuccessListener {
    void onSuccess();
}
