package com.wang.taking.baseInterface;

/**
 * Called after a dialog's form was submitted successfully.
 */
public interface SubmitCallback {
    void onSubmitted();
}
