/*
 * Reuses dialog_cook_input, setting its title, hint and button labels in onCreate. Each button
 * closes the dialog first, then gives the listener a type code and the typed text, which may be
 * empty because the reason is optional.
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
 * The chef's answer to an add or subtract request: agree (type 1) or refuse (type 2), with a reason.
 */
public class CookDishStatusDialog extends Dialog {

    private final CookDishStatusListener listener;

    public CookDishStatusDialog(@NonNull Context context, CookDishStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cook_input);
        EditText input = findViewById(R.id.et_input);
        ((TextView) findViewById(R.id.tv_title)).setText("处理申请");
        input.setHint("请输入原因(选填)");
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);
        left.setText("拒绝");
        right.setText("同意");
        // Refuse reports type 2. The text is read after dismiss, straight from the field.
        left.setOnClickListener(v -> {
            dismiss();
            listener.onStatus(2, input.getText().toString());
        });
        // Agree reports type 1 together with the same field's text.
        right.setOnClickListener(v -> {
            dismiss();
            listener.onStatus(1, input.getText().toString());
        });
    }

    public interface CookDishStatusListener {
        void onStatus(int type, String reason);
    }
}
