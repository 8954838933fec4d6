/*
 * EditText that hands the clipboard text to a listener when the user picks Paste from the text
 * context menu, and then lets the normal paste go ahead.
 */
package com.wang.taking.utils.inputview;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends androidx.appcompat.widget.AppCompatEditText {
    private OnPasteListener pasteListener;

    public LastInputEditText(Context context) {
        super(context, null);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The listener fires only for non-empty clipboard text, and it runs before the
            // superclass inserts that text, so at that moment the field still holds its pre-paste
            // content.
            if (clip != null && !TextUtils.isEmpty(clip.getText())) {
                String paste = clip.getText().toString();
                if (pasteListener != null) {
                    pasteListener.onPaste(paste);
                }
            }
        }
        // Every menu id, paste included, still reaches the superclass, so the listener never stops
        // the default action.
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteListener(OnPasteListener listener) {
        this.pasteListener = listener;
    }

    public interface OnPasteListener {
        void onPaste(String data);
    }
}
