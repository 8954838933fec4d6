/*
 * Reuses dialog_cook_input, setting its title, hint and button labels in onCreate. Cancel only
 * closes; confirm closes and then passes the typed text, possibly empty, to the listener.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wang.taking.R;

/**
 * Asks for the remark of a cancelled reservation and hands it to its listener.
 */
public class InputRemarkDialog extends Dialog {

    private final OnRemarkListener listener;

    public InputRemarkDialog(@NonNull Context context, OnRemarkListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cook_input);
        EditText input = findViewById(R.id.et_input);
        ((TextView) findViewById(R.id.tv_title)).setText("取消预订");
        input.setHint("请输入取消原因");
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);
        left.setText("取消");
        right.setText("确定");
        left.setOnClickListener(v -> dismiss());
        // Closes first, then reads the field and reports it.
        right.setOnClickListener(v -> {
            dismiss();
            listener.onRemark(input.getText().toString());
        });
    }

    public interface OnRemarkListener {
        void onRemark(String remark);
    }
}
