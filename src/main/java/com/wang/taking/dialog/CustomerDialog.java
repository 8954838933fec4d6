/*
 * Configurable confirmation dialog with a title, a message, positive and negative buttons, an
 * optional close icon and custom backgrounds. Each setting is kept in a field, and onCreate, which
 * runs on first show, reads those fields into the views. The title, message, button and
 * negative-color setters also push to the views once they exist. The background, title-hiding and
 * close-icon setters only store a value, so they take effect only if called before the dialog is
 * first shown. The nested Builder gathers the same settings, and create() copies them onto a new
 * dialog.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wang.taking.R;

public class CustomerDialog extends Dialog {

    private CharSequence mTitle,mMessage,mPositiveButtonText,mNegativeButtonText;
    private Drawable mDrawable,bgDrawable;
    private DialogInterface.OnClickListener mPositiveButtonListener,mNegativeButtonListener;

    /**
     * Read only in onCreate, so clearing it after creation leaves the title visible.
     */
    private boolean isTitleShow = true;

    private TextView tvTitle,tvMessage,negativeBtn,positiveBtn;
    /**
     * Boxed so null can mean no color was chosen and the layout's color is kept.
     */
    private Integer mNegativeTextColor;

    /**
     * The default keeps the close icon hidden; it takes a View visibility constant such as
     * View.VISIBLE.
     */
    private int imgCloseVisible = View.GONE;
    private ImageView imgClose;

    public CustomerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer);

        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        negativeBtn = findViewById(R.id.tv_cancel);
        positiveBtn = findViewById(R.id.tv_ok);
        imgClose = findViewById(R.id.imgClose);
        ConstraintLayout parent = findViewById(R.id.parent);

        if (isTitleShow) {
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        tvMessage.setText(mMessage);

        // Without a positive listener, tapping the positive button does nothing and the dialog
        // stays open. Listeners receive 0 as the which argument.
        positiveBtn.setOnClickListener(v -> {
            if (mPositiveButtonListener != null) {
                mPositiveButtonListener.onClick(CustomerDialog.this, 0);
            }
        });
        positiveBtn.setText(mPositiveButtonText);
        // An empty or null positive text hides the button. Later setPositiveButton calls change
        // only the text, not this visibility.
        positiveBtn.setVisibility(TextUtils.isEmpty(mPositiveButtonText) ? View.GONE : View.VISIBLE);
        // Unlike the positive button, the negative button dismisses the dialog when no listener is
        // set.
        negativeBtn.setOnClickListener(v -> {
            if (mNegativeButtonListener != null) {
                mNegativeButtonListener.onClick(CustomerDialog.this, 0);
            } else {
                CustomerDialog.this.dismiss();
            }
        });
        // An empty negative text keeps the text the layout already gives the button.
        if (!TextUtils.isEmpty(mNegativeButtonText)) {
            negativeBtn.setText(mNegativeButtonText);
        }
        if (mNegativeTextColor != null) {
            negativeBtn.setTextColor(mNegativeTextColor);
        }

        if (mDrawable !=null){
            positiveBtn.setBackground(mDrawable);
        }

        if (bgDrawable != null) {
            parent.setBackground(bgDrawable);
        }

        imgClose.setOnClickListener(v -> CustomerDialog.this.dismiss());

        imgClose.setVisibility(imgCloseVisible);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTitleGone() {
        isTitleShow = false;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    public void setPositiveButton(CharSequence text, OnClickListener onClickListener) {
        mPositiveButtonText = text;
        mPositiveButtonListener = onClickListener;
        if (positiveBtn != null) {
            positiveBtn.setText(text);
        }
    }

    public void setNegativeButton(CharSequence text, OnClickListener onClickListener) {
        mNegativeButtonText = text;
        mNegativeButtonListener = onClickListener;
        if (negativeBtn != null) {
            negativeBtn.setText(text);
        }
    }

    public void setNegativeTextColor(int color){
        mNegativeTextColor = color;
        if (negativeBtn != null){
            negativeBtn.setTextColor(color);
        }
    }

    public void setPositiveButtonBg(Drawable drawable){
        // Stored only and applied in onCreate, so it has no effect once the dialog has been shown.
        mDrawable = drawable;
    }

    public void setLayoutBackground(Drawable drawable) {
        bgDrawable = drawable;
    }

    public void setImgCloseVisible(int imgCloseVisible) {
        this.imgCloseVisible = imgCloseVisible;
    }

    /**
     * Collects settings through chained setters. create() builds a dialog with the
     * ActionSheetDialogStyle theme and applies them, and show() also displays it.
     */
    public static class Builder {

        private CharSequence mTitle,mMessage,mPositiveButtonText,mNegativeButtonText;
        private String negativeTextColor;
        private Drawable mDrawable,layoutBg;
        private DialogInterface.OnClickListener mPositiveButtonListener,mNegativeButtonListener;

        private boolean isTitleShow = true;
        //设置默认值
        private boolean mCancelable = true;


        private int imgCloseVisible = View.GONE;

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setTitleGone() {
            isTitleShow = false;
            return this;
        }

        /**
         * A call with only an id resolves here rather than to the varargs overload, because Java
         * prefers fixed-arity methods. The id is read as styled text.
         */
        public Builder setMessage(@StringRes int message) {
            mMessage = mContext.getText(message);
            return this;
        }

        public Builder setMessage(SpannableStringBuilder message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * Formats the string resource with the arguments; for example, a resource with a %1$d
         * placeholder and argument 3 gives text containing 3.
         */
        public Builder setMessage(int resId, Object... formatArgs) {
            mMessage = mContext.getString(resId, formatArgs);
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = mContext.getText(textId);
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = mContext.getText(textId);
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener){
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveBg(Drawable drawable){
            mDrawable = drawable;
            return this;
        }

        public Builder setLayoutBg(Drawable drawable){
            layoutBg = drawable;
            return this;
        }

        /**
         * Takes a color string, such as #FF0000, that create() parses with Color.parseColor. A
         * string it cannot parse makes create() throw IllegalArgumentException.
         */
        public Builder setNegativeTextColor(String color){
            negativeTextColor = color;
            return this;
        }

        public Builder setImgCloseVisible(int imgCloseVisible) {
            this.imgCloseVisible = imgCloseVisible;
            return this;
        }

        public CustomerDialog create() {
            CustomerDialog dialog = new CustomerDialog(mContext,R.style.ActionSheetDialogStyle);
            // When the title is hidden, the stored title is not passed on.
            if (isTitleShow) {
                dialog.setTitle(mTitle);
            }else {
                dialog.setTitleGone();
            }
            dialog.setMessage(mMessage);
            // Null texts and listeners are passed through as well. The dialog then hides the
            // positive button and lets the negative button just dismiss.
            dialog.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            dialog.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
            dialog.setCancelable(mCancelable);
            if (mDrawable != null){
                dialog.setPositiveButtonBg(mDrawable);
            }
            if(layoutBg != null){
                dialog.setLayoutBackground(layoutBg);
            }
            // An empty or null color string keeps the layout's negative text color.
            if (!TextUtils.isEmpty(negativeTextColor)){
                dialog.setNegativeTextColor(Color.parseColor(negativeTextColor));
            }

            dialog.setImgCloseVisible(imgCloseVisible);
            return dialog;
        }

        public CustomerDialog show() {
            CustomerDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
