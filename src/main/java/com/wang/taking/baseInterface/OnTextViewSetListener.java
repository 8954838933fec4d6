/*
 * Single-method callback that receives a TextView for the implementer to act upon.
 */
package com.wang.taking.baseInterface;

import android.widget.TextView;

public interface OnTextViewSetListener {
    void setTextView(TextView textView);
}
