package com.wang.taking.baseInterface;

import android.widget.TextView;

/**
 * Called after the text of a view has been set.
 */
public interface TextCallback {
    void onTextSet(TextView textView);
}
