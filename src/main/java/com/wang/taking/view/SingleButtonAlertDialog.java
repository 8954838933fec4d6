/*
 * A message dialog with a single button. A click on the button goes to its listener, or simply
 * dismisses the dialog when no listener is set. The setters store values in fields and push them
 * into the views once onCreate has found them; onCreate applies the stored values when the dialog
 * is first created. The nested Builder takes only resource ids and forwards them through the
 * setters in create.
 */
package com.wang.taking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wang.taking.R;

/**
 * 通用的弹出
 */
@SuppressWarnings("deprecation")
public class SingleButtonAlertDialog extends Dialog {

    private CharSequence mMessage;
    private CharSequence mNegativeButtonText;
    private OnClickListener mNegativeButtonListener;
    private Button negativeBtn;
    /**
     * This stays null until onCreate runs, which is why the setters check it before writing.
     */
    private TextView message;

    public SingleButtonAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_single_btn);

        message = (TextView) findViewById(R.id.tv_message);
        negativeBtn = (Button) findViewById(R.id.btn_negative);
        message.setText(mMessage);

        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeButtonListener != null) {
                    // The listener receives 0 as its button argument and must dismiss the dialog
                    // itself if needed, because dismiss runs only when no listener is set.
                    mNegativeButtonListener.onClick(SingleButtonAlertDialog.this, 0);
                } else {
                    dismiss();
                }
            }
        });
        // Null or empty text keeps the layout's own label for the button.
        if (!TextUtils.isEmpty(mNegativeButtonText)) {
            negativeBtn.setText(mNegativeButtonText);
        }
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (null != this.message) {
            this.message.setText(mMessage);
        }
    }

    public void setNegativeButton(CharSequence text, OnClickListener listener) {
        mNegativeButtonText = text;
        mNegativeButtonListener = listener;
        if (negativeBtn != null) {
            negativeBtn.setText(mNegativeButtonText);
        }
    }

    public static class Builder {

        private Context mContext;
        private CharSequence mMessage;
        private CharSequence mNegativeButtonText;
        private OnClickListener mNegativeButtonListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(int textId) {
            mMessage = mContext.getText(textId);
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            mNegativeButtonText = mContext.getText(textId);
            mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Unlike the two-button Builder, no cancelable flag is applied here, so the dialog stays
         * cancelable as Dialog is by default.
         */
        public SingleButtonAlertDialog create() {
            SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(mContext);
            dialog.setMessage(mMessage);
            dialog.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            return dialog;
        }

        public SingleButtonAlertDialog show() {
            SingleButtonAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
