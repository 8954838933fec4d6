/*
 * Callback receiving the text as a String, an int position and its EditText.
 */
package com.wang.taking.baseInterface;

import android.widget.EditText;

public interface MyTextWatcher {
    void afterTextChanged(String s, int position, EditText view);

}
