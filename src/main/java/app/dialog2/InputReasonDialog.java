/*
 * Shows a centered dialog that asks the user to type a reason and hands the text to a callback.
 * The reasonType chosen at construction selects which prompt string fills the title, the hint and
 * the empty-input toast. initView wires the close icon and the submit button, and show sizes the
 * window after the base class has displayed it. Submitting non-empty text dismisses the dialog and
 * then calls OnReasonListener.onReasonSubmitted with the raw text; empty text only shows a toast
 * and keeps the dialog open.
 */
package app.dialog2;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.R;
import com.wang.taking.databinding.DialogInputReasonBinding;

import com.wang.taking.utils.DensityUtils;
import app.util.AppDialogs;
import com.wang.taking.utils.DensityUtils;

public class InputReasonDialog extends BaseDataBindingDialog {

    /**
     * Values 1, 2 and 3 pick the prompt. Any other value leaves the title and hint as the layout
     * defines them, yet the empty-input toast still falls through to the type-3 string.
     */
    private final int reasonType;
    private final OnReasonListener listener;

    public InputReasonDialog(Context context, int reasonType, OnReasonListener listener) {
        super(context);
        this.reasonType = reasonType;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_reason;
    }

    @Override
    public void initView() {
        if (reasonType == 1) {
            ((DialogInputReasonBinding) binding).titleText.setText(context.getString(R.string.master_blog_shield_add_comment));
            ((DialogInputReasonBinding) binding).editText.setHint(context.getString(R.string.master_blog_shield_add_comment));
        } else if (reasonType == 2) {
            ((DialogInputReasonBinding) binding).titleText.setText(context.getString(R.string.master_blog_shield_add_ordinary_user));
            ((DialogInputReasonBinding) binding).editText.setHint(context.getString(R.string.master_blog_shield_add_ordinary_user));
        } else if (reasonType == 3) {
            ((DialogInputReasonBinding) binding).titleText.setText(context.getString(R.string.master_blog_shield_add_forbidden_speech));
            ((DialogInputReasonBinding) binding).editText.setHint(context.getString(R.string.master_blog_shield_add_forbidden_speech));
        }
        // mutate() gives this view its own drawable state, so recoloring it does not change other
        // views that share the same background. The cast requires the submit button's background
        // to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) ((DialogInputReasonBinding) binding).submitText.getBackground().mutate();
        drawable.setColor(Color.parseColor("#EB6100"));
        ((DialogInputReasonBinding) binding).imageView.setOnClickListener(this::onCancelClick);
        ((DialogInputReasonBinding) binding).submitText.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The text is not trimmed, so input made only of spaces counts as a reason and is passed
        // on.
        String reason = ((DialogInputReasonBinding) binding).editText.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            if (reasonType == 1) {
                AppDialogs.showToast(context, context.getString(R.string.master_blog_shield_add_comment));
            } else if (reasonType == 2) {
                AppDialogs.showToast(context, context.getString(R.string.master_blog_shield_add_ordinary_user));
            } else {
                AppDialogs.showToast(context, context.getString(R.string.master_blog_shield_add_forbidden_speech));
            }
        } else {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closed.
            dismiss();
            listener.onReasonSubmitted(reason);
        }
    }

    @Override
    public void show() {
        // Window attributes are applied after the base show; getWindow can return null, in which
        // case the default size and gravity stay.
        super.show();
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.ZoomDialogAnimations);
            final WindowManager.LayoutParams attrs = window.getAttributes();
            // Screen width minus 20dp: if dp2px gives 60px on a 1080px-wide screen, the dialog is
            // 1020px wide, leaving a 30px gap on each side once centered.
            attrs.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20.0f);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning rather than OR-ing replaces any flags already set, leaving only the
            // dim-behind flag.
            attrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attrs.dimAmount = 0.5f;
            window.setAttributes(attrs);
        }
    }

    public interface OnReasonListener {

        void onReasonSubmitted(String reason);
    }
}
