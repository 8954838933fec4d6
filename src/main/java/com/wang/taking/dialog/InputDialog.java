/*
 * Builds in code a full-width dialog with a single-line text field and a confirm button. Confirm
 * passes the current text to the listener and then closes; setInputText can seed the field only
 * once onCreate has created it.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 输入一行文字的弹窗：确定把输入交给监听者
 */
public class InputDialog extends Dialog {

    public interface InputDialogListener {
        void onInputConfirmed(String input);
    }

    private final InputDialogListener listener;
    /**
     * Created in onCreate, so it stays null until the dialog is first shown.
     */
    private EditText input;

    public InputDialog(Context context, InputDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 12 dp converted to pixels, used for both the root padding and the button padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        input = new EditText(getContext());
        input.setHint("请输入");
        // One line only, so the text passed on never spans several lines.
        input.setSingleLine(true);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirm = new TextView(getContext());
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#E8380D"));
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // The text is passed on as typed, even when empty, and the listener runs before the
            // dialog closes.
            listener.onInputConfirmed(input.getText().toString());
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Full width and only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Call after show(): puts the current text in the field.
     */
    public void setInputText(String text) {
        input.setText(text);
        // Puts the cursor after the last character; for example, "abc" places it at 3.
        input.setSelection(input.getText().length());
    }
}
