/*
 * A message dialog with positive and negative buttons whose text and listeners can be set before
 * or after it is shown. Each setter stores its value in a field and also updates the view if
 * onCreate has already found it. onCreate applies whatever values were stored before then. The
 * nested Builder collects values and passes them through those setters in create, so Builder
 * settings made after create or show do not reach that dialog.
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
public class CommAlertDialog extends Dialog {

    private CharSequence mMessage;
    private CharSequence mPositiveButtonText, mNegativeButtonText;
    /**
     * Both listeners are called with 0 as the button argument, so they cannot tell the buttons
     * apart by that value.
     */
    private OnClickListener mPositiveButtonListener, mNegativeButtonListener;
    /**
     * These stay null until onCreate runs; the setters test them to know whether the views exist
     * yet.
     */
    private Button positiveBtn, negativeBtn;
    private TextView message;

    public CommAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_comm);

        message = (TextView) findViewById(R.id.tv_message);
        positiveBtn = (Button) findViewById(R.id.btn_positive);
        negativeBtn = (Button) findViewById(R.id.btn_negative);
        message.setText(mMessage);

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no positive listener, a click does nothing, not even dismiss; the negative
                // button instead dismisses when its listener is null.
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(CommAlertDialog.this, 0);
                }
            }
        });
        positiveBtn.setText(mPositiveButtonText);
        // Visibility is decided only here, so text passed later to setPositiveButton changes the
        // label but not whether the button is shown.
        positiveBtn.setVisibility(TextUtils.isEmpty(mPositiveButtonText) ? View.GONE : View.VISIBLE);

        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeButtonListener != null) {
                    mNegativeButtonListener.onClick(CommAlertDialog.this, 0);
                } else {
                    dismiss();
                }
            }
        });
        // Null or empty negative text leaves whatever label the layout gives the button.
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

    public void setPositiveButton(CharSequence text, OnClickListener listener) {
        mPositiveButtonText = text;
        mPositiveButtonListener = listener;
        if (positiveBtn != null) {
            positiveBtn.setText(mPositiveButtonText);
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
        private CharSequence mPositiveButtonText, mNegativeButtonText;
        private OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        /**
         * The dialog is cancelable unless setCancelable(false) is called before create.
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(int textId) {
            // getText keeps any styling in the resource text, while the formatting overload below
            // uses getString and returns a formatted plain String.
            mMessage = mContext.getText(textId);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int textId, Object... formatArgs) {
            mMessage = mContext.getString(textId, formatArgs);
            return this;
        }


        public Builder setPositiveButton(int textId, OnClickListener listener) {
            mPositiveButtonText = mContext.getText(textId);
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            mNegativeButtonText = mContext.getText(textId);
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * At this point the setters only store values, because the dialog's views are not created
         * until the dialog is first shown.
         */
        public CommAlertDialog create() {
            CommAlertDialog dialog = new CommAlertDialog(mContext);
            dialog.setMessage(mMessage);
            dialog.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            dialog.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        public CommAlertDialog show() {
            CommAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
