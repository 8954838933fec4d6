/*
 * Shows a centered dialog that asks for a text reason. Its title, hint and empty-input toast
 * depend on an integer type. init wires the close icon and the submit button once the binding
 * exists. Submit rejects empty text with a toast; otherwise it dismisses the dialog and hands the
 * text to the onSubmitListener. show sizes, dims and animates the window after the base dialog is
 * shown.
 */
package com.wang.taking.ui.order.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogInputReasonBinding;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.DensityUtils;

public class ReasonDialog extends BaseDataBindingDialog<CommonViewModel> {
    private DialogInputReasonBinding bind;
    private final onSubmitListener listener;
    /**
     * Selects the wording: 1 asks for a refusal reason, 2 for an application reason and 3 for an
     * appeal; any other value keeps the layout's own title and hint.
     */
    private final int type;

    public ReasonDialog(Context activity, int type, onSubmitListener listener) {
        super(activity);

        this.type = type;
        this.listener = listener;
    }


    @Override
    public void init() {
        bind = (DialogInputReasonBinding) getViewDataBinding();
        if (type == 1) {
            bind.titleText.setText(mContext.getString(R.string.please_input_refuse_reason));
            bind.editText.setHint(mContext.getString(R.string.please_input_refuse_reason));
        } else if (type == 2) {
            bind.titleText.setText(mContext.getString(R.string.please_input_apply_reason));
            bind.editText.setHint(mContext.getString(R.string.please_input_apply_reason));
        } else if (type == 3) {
            bind.titleText.setText(mContext.getString(R.string.please_input_appeal));
            bind.editText.setHint(mContext.getString(R.string.please_input_appeal));
        }
        // mutate() gives this button its own drawable state, so recoloring it leaves other views
        // that share the background resource unchanged; the cast throws ClassCastException unless
        // the background is a GradientDrawable.
        GradientDrawable buttonBackground = (GradientDrawable) bind.submitText.getBackground().mutate();
        buttonBackground.setColor(Color.parseColor("#EB6100"));

        bind.imageView.setOnClickListener(view -> {
            dismiss();
        });

        bind.submitText.setOnClickListener(view -> {
            String content = bind.editText.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input is
            // still submitted; in the toast, any type other than 1 or 2 falls through to the
            // appeal text.
            if (TextUtils.isEmpty(content)) {
                if (type == 1){
                    ToastUtil.show(mContext, mContext.getString(R.string.please_input_refuse_reason));
                }else if (type == 2){
                    ToastUtil.show(mContext, mContext.getString(R.string.please_input_apply_reason));
                }else{
                    ToastUtil.show(mContext, mContext.getString(R.string.please_input_appeal));
                }
                return;
            }
            // The dialog closes before the text is delivered, and the listener is called only for
            // non-empty input.
            dismiss();
            listener.submit(content);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_input_reason;
    }

    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }


    @Override
    public void show() {
        super.show();
        Window mWindow = ReasonDialog.this.getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setWindowAnimations(R.style.Scale_aniamtion);
            //获取窗口对象的参数
            WindowManager.LayoutParams wl = mWindow.getAttributes();
            //设置对话框的宽高
            int width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 20);
            // Width is the screen width minus 20dp, so a 1080px screen at density 3 gives 1080 -
            // 60 = 1020px, about 10dp of margin on each side; height wraps the content.
            wl.width = width;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Plain assignment replaces all other window flags with FLAG_DIM_BEHIND alone; the 0.5
            // dim amount darkens what is behind by half.
            wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wl.dimAmount = 0.5f;
            //设置窗口属性
            mWindow.setAttributes(wl);
        }
    }

    public interface onSubmitListener {
        void submit(String value);
    }
}
