/*
 * Yes/no confirmation dialog showing a name or message in its body. Setters store the name and the
 * two listeners. onCreate, run on first show, writes the name into the view and wires the buttons,
 * and setName also updates the view afterwards. The nested Builder collects the same values,
 * creates the dialog with the ActionSheetDialogStyle theme and applies them.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.wang.taking.R;

public class DeleteDialog extends Dialog {

    private CharSequence name;

    TextView tvName;
    private DialogInterface.OnClickListener mPositiveButtonListener,mNegativeButtonListener;

    TextView noBtn,yesBtn;

    public DeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);

        tvName = findViewById(R.id.tv_name);
        noBtn = findViewById(R.id.tv_no);
        yesBtn = findViewById(R.id.tv_yes);

        tvName.setText(name);
        // Without a yes listener the tap does nothing and the dialog stays open. Listeners get 0
        // as the which argument, so callers dismiss the dialog themselves.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(DeleteDialog.this, 0);
                }
            }
        });

        // Without a no listener, the tap simply dismisses the dialog.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeButtonListener != null) {
                    mNegativeButtonListener.onClick(DeleteDialog.this, 0);
                } else {
                    DeleteDialog.this.dismiss();
                }
            }
        });

    }

    public void setName(CharSequence name) {
        this.name = name;
        if(tvName != null)
          tvName.setText(this.name);
    }

    /**
     * The listener is read when the button is tapped, so a listener set after showing still takes
     * effect.
     */
    public void setYesButton( OnClickListener listener) {
        mPositiveButtonListener = listener;
    }

    public void setNoButton(DialogInterface.OnClickListener listener) {
        mNegativeButtonListener = listener;
    }


    public static class Builder {
        private Context mContext;
        private CharSequence name;
        private DialogInterface.OnClickListener mYesButtonListener,mNoButtonListener;

        //设置默认值
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Reads the resource as text, keeping any styling.
         */
        public Builder setName(@StringRes int nameId) {
            name = mContext.getText(nameId);
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the body text, the same field setName writes, from the resource formatted with the
         * arguments; whichever call comes last wins.
         */
        public Builder setMessage(int resId, Object... formatArgs) {
            name = mContext.getString(resId, formatArgs);
            return this;
        }

        public Builder setYesButton(  DialogInterface.OnClickListener listener) {
            mYesButtonListener = listener;
            return this;
        }

        public Builder setNoButton(DialogInterface.OnClickListener listener) {
            mNoButtonListener = listener;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public DeleteDialog create() {
            DeleteDialog dialog = new DeleteDialog(mContext,R.style.ActionSheetDialogStyle);

            dialog.setName(name);
            dialog.setYesButton(mYesButtonListener);
            dialog.setNoButton(mNoButtonListener);
            // Cancelable defaults to true, so the back key can close the dialog unless
            // setCancelable(false) was called.
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        public DeleteDialog show() {
            DeleteDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
