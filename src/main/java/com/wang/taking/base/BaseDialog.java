/*
 * Builds a Dialog from a Builder's settings. The Builder collects the layout, gravity, animation,
 * width and cancelability, and build() passes itself to the private constructor, which applies
 * them all at once. Changing the Builder after build() does not affect a dialog that already
 * exists. getView finds views inside the chosen layout.
 */
package com.wang.taking.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.wang.taking.R;
import com.wang.taking.utils.DensityUtils;

/**
 * A dialog over one layout, set up by its Builder: gravity, width, animation and whether a touch
 * outside closes it. The restaurant and enterprise screens look its views up with getView.
 */
public class BaseDialog extends Dialog {

    /**
     * Uses the BaseDialog style, and one cancelable flag governs both the back key and touches
     * outside the dialog.
     */
    private BaseDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.BaseDialog);
        setContentView(builder.layoutId);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            // Zero means no animation was chosen, so the window keeps whatever animation the style
            // gives it.
            if (builder.animStyle != 0) {
                window.setWindowAnimations(builder.animStyle);
            }
            // Only the width is overridden; the height stays as the layout and style set it.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = builder.width;
            window.setAttributes(params);
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        /**
         * Defaults to 0, which is the value of Gravity.NO_GRAVITY.
         */
        private int gravity;
        private int animStyle;
        /**
         * Wraps the content unless setWidth or setWidthDp chooses another width.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setContentView(int layoutId) {
            return setLayout(layoutId);
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /**
         * In pixels, or MATCH_PARENT / WRAP_CONTENT.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Converts widthDp to pixels through DensityUtils, using this builder's context, before
         * storing it as the width.
         */
        public Builder setWidthDp(int widthDp) {
            return setWidth(DensityUtils.dp2px(context, widthDp));
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseDialog build() {
            return new BaseDialog(context, this);
        }

        public BaseDialog create() {
            return build();
        }
    }
}
