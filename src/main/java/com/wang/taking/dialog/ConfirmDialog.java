/*
 * A confirm dialog on the dialog_confirm_restaurant layout: Builder.create makes it, and chained
 * setters fill the message, style the positive button and attach a listener to each button. The
 * views are looked up in the constructor, so the setters work before show().
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.wang.taking.R;

/**
 * A centred question with a negative and a positive button; each button hands the dialog to its
 * listener, which dismisses it.
 */
public class ConfirmDialog extends Dialog {
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;

    /**
     * Private, so instances only come from Builder.create.
     */
    private ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm_restaurant);
        messageView = findViewById(R.id.tv_content);
        negativeView = findViewById(R.id.tv_cancel);
        positiveView = findViewById(R.id.tv_confirm);
    }

    public ConfirmDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public ConfirmDialog setPositiveBackground(Drawable background) {
        positiveView.setBackground(background);
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeView.setText(text);
        // Passes BUTTON_NEGATIVE as the which argument. The click itself does not close the
        // dialog.
        negativeView.setOnClickListener(v -> listener.onClick(this, DialogInterface.BUTTON_NEGATIVE));
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveView.setText(text);
        // Passes BUTTON_POSITIVE as the which argument.
        positiveView.setOnClickListener(v -> listener.onClick(this, DialogInterface.BUTTON_POSITIVE));
        return this;
    }

    /**
     * Holds only the context; each create() call returns a new dialog.
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmDialog create() {
            return new ConfirmDialog(context);
        }
    }
}
