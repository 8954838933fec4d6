/*
 * A two-button confirmation dialog whose message and click listeners can be set before or after
 * its views exist. Values are kept in fields and applied in onCreate, and setMessage also updates
 * the view directly once it exists. Builder collects the message and listeners and copies them
 * onto a new dialog in create(); its show() both creates and displays the dialog.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

public class ConfirmDialog extends Dialog {
    TextView messageView;
    TextView negativeView;
    TextView positiveView;
    private CharSequence message;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Before onCreate messageView is null, so only the field is set and onCreate later copies it
     * into the view.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        messageView = findViewById(R.id.tv_msg);
        negativeView = findViewById(R.id.tv_cancle);
        positiveView = findViewById(R.id.tv_ok);
        messageView.setText(message);
        // The positive button does not dismiss the dialog itself; closing is left to
        // positiveListener, and with no listener the click does nothing.
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    // Both buttons report which as 0, so a listener shared between them cannot
                    // tell them apart by that argument.
                    positiveListener.onClick(ConfirmDialog.this, 0);
                }
            }
        });
        // Without a negativeListener the dialog dismisses itself; with one, the listener alone
        // decides whether it closes.
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(ConfirmDialog.this, 0);
                } else {
                    dismiss();
                }
            }
        });
    }

    public static class Builder {
        private CharSequence message;
        private DialogInterface.OnClickListener negativeListener;
        private Context context;
        private DialogInterface.OnClickListener positiveListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds with the Dialog1 theme. The dialog's views are not inflated until it is first
         * shown, so the values pass through the dialog's fields.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(context, R.style.Dialog1);
            dialog.setMessage(message);
            dialog.setPositiveListener(positiveListener);
            dialog.setNegativeListener(negativeListener);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setMessage(String text) {
            message = text;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public ConfirmDialog show() {
            ConfirmDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
