/*
 * Reuses dialog_cook_input, setting its title, hint and button labels in onCreate. Cancel only
 * closes; confirm closes and then passes the typed reason to the listener.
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
 * Asks why a dish is taken off the order and hands the reason to its listener.
 */
public class DishSubtractDialog extends Dialog {

    private final DishSubtractListener listener;

    public DishSubtractDialog(@NonNull Context context, DishSubtractListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cook_input);
        EditText input = findViewById(R.id.et_input);
        ((TextView) findViewById(R.id.tv_title)).setText("减菜");
        input.setHint("请输入减菜原因");
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);
        left.setText("取消");
        right.setText("确定");
        left.setOnClickListener(v -> dismiss());
        // The text is not checked, so an empty reason is passed on as it is.
        right.setOnClickListener(v -> {
            dismiss();
            listener.onSubtract(input.getText().toString());
        });
    }

    public interface DishSubtractListener {
        void onSubtract(String reason);
    }
}
