package com.wang.taking.baseInterface;

import android.widget.EditText;

/**
 * Text typed into a list item's field: the text, the item's position and the field.
 */
public interface OnTextInputListener {
    void onTextInput(String text, int position, EditText editText);
}
