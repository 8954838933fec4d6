/*
 * Closes the soft keyboard for given views, and can first empty any EditText among them. Each call
 * gets the InputMethodManager from the supplied context and hides the input tied to each view's
 * window token. clearText blanks the fields and then reuses the list overload, so both steps act
 * on the same views.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

/**
 * 项目名:Taking
 * 描述:隐藏键盘
 */
public class KeyboardUtil {

    /**
     * A null list does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED
     * on screen.
     */
    public static void hideSoftKeyboard(Context mContext, List<View> list) {
        if (list == null)
            return;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : list) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard(Context mContext, EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Empties the EditTexts in the list and closes the keyboard over them.
     */
    public static void clearText(Context mContext, List<View> list) {
        if (list == null)
            return;
        // Views that are not EditText are left unchanged, but the call below still hides the
        // keyboard for them.
        for (View view : list) {
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
        }
        hideSoftKeyboard(mContext, list);
    }
}
