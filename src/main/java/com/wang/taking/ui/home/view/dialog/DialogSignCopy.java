/*
 * Shows a centered confirmation dialog with a message over a gradient background. Cancel closes
 * it, while confirm hands the dialog and the message to the caller's listener, which decides
 * whether to close it.
 */
package com.wang.taking.ui.home.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogSignCopyBinding;
import com.wang.taking.utils.ResourceUtil;
import com.wang.taking.utils.DensityUtils;

import java.util.Objects;

public class DialogSignCopy extends BaseDataBindingDialog<CommonViewModel> {
    /**
     * Text shown in the dialog and passed back unchanged to the listener on confirm.
     */
    private final String message;
    private final onCopyListener listener;

    public DialogSignCopy(Context context, String message, onCopyListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;

    }

    @Override
    public void init() {
        // The cast holds only while getLayout returns R.layout.dialog_sign_copy.
        DialogSignCopyBinding viewDataBinding = (DialogSignCopyBinding) getViewDataBinding();
        Drawable drawable = ResourceUtil.getDrawableRes(mContext, R.drawable.background_round_10dp_white);
        // Throws a NullPointerException right away if the drawable resource cannot be loaded,
        // before the cast below.
        Objects.requireNonNull(drawable);
        // mutate gives this dialog its own drawable state, so the gradient does not recolor other
        // views that use the same resource. The cast requires the resource to be a shape drawable.
        GradientDrawable mDrawable = (GradientDrawable) drawable.mutate();
        int[] colors = {Color.parseColor("#FF9303"), Color.parseColor("#F54A24")};
        mDrawable.setColors(colors);
        viewDataBinding.parent.setBackground(mDrawable);
        viewDataBinding.tvMessage.setText(message);
        viewDataBinding.tvCancel.setText("算了");
        viewDataBinding.tvOk.setText("去粘贴");
        viewDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        // The dialog is not dismissed here; the listener receives it so it can do that.
        viewDataBinding.tvOk.setOnClickListener(v -> listener.copy(this, message));
    }


    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sign_copy;
    }


    /**
     * Callback for the confirm button. Implementers get the dialog so they can dismiss it after
     * acting on the message.
     */
    public interface onCopyListener {
        void copy(DialogSignCopy dialog, String message);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
            window.setWindowAnimations(R.style.Scale_aniamtion);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // Leaves a 30dp margin across the screen width. For example, a 1080px-wide screen at
            // density 3 gives 1080 - 90 = 990px.
            lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning the flags rather than OR-ing them replaces every existing flag with
            // dimming alone.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }
}
