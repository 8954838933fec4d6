/*
 * A general dialog with a title, a message, two text buttons, a close icon and optional background
 * drawables, configured directly or through Builder. Setters that have a view store the value and
 * also write it to the view once it exists, so values set before the first show() are applied in
 * onCreate and later ones take effect at once. The icon, background and cancel setters are read
 * only in onCreate. Builder gathers everything and copies it onto a new dialog in create(), and
 * its show() creates and displays it.
 */
package app.dialog3;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wang.taking.R;

public class MessageDialog extends Dialog {
    private CharSequence titleText;
    private CharSequence messageText;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private TextView titleView;
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * When false, onCreate hides the title view instead of filling it. Only disableCancel clears
     * this, and it must run before onCreate to matter.
     */
    private boolean cancelable = true;
    private Drawable iconDrawable;
    private ImageView iconView;
    /**
     * Defaults to GONE, so the close icon stays hidden unless a visibility is set before onCreate.
     */
    private int iconVisibility = View.GONE;
    private Drawable iconBackground;
    private Integer positiveColor;

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Does not close the dialog, so with no listener the click does nothing.
     */
    private void onPositiveClick(View view) {
        if (positiveListener != null) {
            positiveListener.onClick(MessageDialog.this, 0);
        }
    }

    /**
     * Dismisses when no listener is set; when one is set, that listener decides whether the dialog
     * closes.
     */
    private void onNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(MessageDialog.this, 0);
        } else {
            dismiss();
        }
    }

    /**
     * The icon always dismisses, whatever listeners are set.
     */
    private void onIconClick(View view) {
        dismiss();
    }

    /**
     * Read only in onCreate, so a call after the first show() has no visible effect.
     */
    public void setIconVisibility(int visibility) {
        iconVisibility = visibility;
    }

    /**
     * onCreate uses this as the background of the cl_parent layout; a call after onCreate has no
     * effect.
     */
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setMessage(CharSequence message) {
        messageText = message;
        if (messageView != null) {
            messageView.setText(messageText);
        }
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        negativeListener = listener;
        if (positiveButton != null) {
            positiveButton.setText(positiveText);
        }
    }

    /**
     * positiveButton is null until onCreate, so a colour set before the first show() is stored
     * and applied in onCreate.
     */
    public void setPositiveColor(int color) {
        positiveColor = color;
        if (positiveButton != null) {
            positiveButton.setTextColor(color);
        }
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        positiveListener = listener;
        if (negativeButton != null) {
            negativeButton.setText(negativeText);
        }
    }

    /**
     * onCreate applies this as the background of the tv_submit view; a call after onCreate has no
     * effect.
     */
    public void setIconBackground(Drawable iconBackground) {
        this.iconBackground = iconBackground;
    }

    public void disableCancel() {
        cancelable = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_cancel);
        negativeButton = findViewById(R.id.tv_submit);
        iconView = findViewById(R.id.iv_var);
        ConstraintLayout layout = findViewById(R.id.cl_parent);
        if (cancelable) {
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
        messageView.setText(messageText);
        negativeButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setText(negativeText);
        // A null or empty negativeText hides the tv_submit view, while an empty positiveText only
        // keeps the layout's own text on tv_cancel.
        negativeButton.setVisibility(TextUtils.isEmpty(negativeText)? View.GONE :View.VISIBLE);
        positiveButton.setOnClickListener(this::onNegativeClick);
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        // positiveColor is an Integer so that null can mean no colour was set, which leaves the
        // layout's text colour.
        if (positiveColor != null) {
            positiveButton.setTextColor(positiveColor);
        }
        if (iconBackground != null) {
            negativeButton.setBackground(iconBackground);
        }
        if (iconDrawable != null) {
            layout.setBackground(iconDrawable);
        }
        iconView.setOnClickListener(this::onIconClick);
        iconView.setVisibility(iconVisibility);
    }

    @Override
    public void setTitle(CharSequence title) {
        // titleView is null before onCreate, so the title is also stored for onCreate to apply; if
        // cancelable is false, the view is hidden anyway.
        titleText = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public static class Builder {

        private final Context context;
        private CharSequence message;
        private CharSequence titleText;
        private CharSequence positiveText;
        private CharSequence negativeText;
        /**
         * Cleared by disableCancel; create then calls the dialog's disableCancel instead of
         * setTitle, so no title is shown.
         */
        private boolean cancelable = true;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Passed to Dialog.setCancelable in create, which decides whether the back key can cancel
         * the dialog.
         */
        private boolean showCancel = true;
        private Drawable iconDrawable;
        private int iconVisibility = View.GONE;
        private Drawable iconBackground;
        private String color;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Themed with Dialog1. Views are inflated only at the first show(), so every value set
         * here goes through the dialog's stored fields.
         */
        public MessageDialog create() {
            MessageDialog dialog = new MessageDialog(context, R.style.Dialog1);
            if (cancelable) {
                dialog.setTitle(message);
            } else {
                dialog.disableCancel();
            }

            dialog.setMessage(titleText);
            dialog.setPositiveButton(positiveText, positiveListener);
            dialog.setNegativeButton(negativeText, negativeListener);
            dialog.setCancelable(showCancel);
            if (iconBackground != null) {
                dialog.setIconBackground(iconBackground);
            }
            if (iconDrawable != null) {
                dialog.setIconDrawable(iconDrawable);
            }
            // A null or empty color leaves the default text colour. Any other string must be
            // accepted by Color.parseColor, such as "#RRGGBB", or create throws.
            if (!TextUtils.isEmpty(color)) {
                dialog.setPositiveColor(Color.parseColor(color));
            }
            dialog.setIconVisibility(iconVisibility);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            showCancel = cancelable;
            return this;
        }

        public Builder setIconVisibility(int visibility) {
            this.iconVisibility = visibility;
            return this;
        }

        public Builder setTitle4(int titleId) {
            titleText = context.getText(titleId);
            return this;
        }

        /**
         * args fill the format placeholders of the string resource through Context.getString; for
         * example, a resource "%1$s items" with the argument 3 gives "3 items".
         */
        public Builder setTitle3(int titleId, Object... args) {
            titleText = context.getString(titleId, args);
            return this;
        }

        public Builder setMessage(SpannableStringBuilder titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setMessage(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            positiveText = context.getText(text);
            positiveListener = listener;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setIconBackground(Drawable iconBackground) {
            this.iconBackground = iconBackground;
            return this;
        }

        public Builder setTitle2(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            negativeText = context.getText(text);
            negativeListener = listener;
            return this;
        }

        public Builder disableCancel() {
            cancelable = false;
            return this;
        }

        public MessageDialog show() {
            final MessageDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
