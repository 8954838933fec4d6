/*
 * Renders the entries of a SignUpInfo as one HTML text block and passes a tap on the button to the
 * caller's listener. The first entry is large and dark, the rest grey, and double line breaks
 * separate them. The dialog neither dismisses itself on the button nor closes on an outside touch,
 * so closing is left to the listener.
 */
package com.wang.taking.ui.heart.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogSignUpBinding;
import com.wang.taking.ui.heart.model.SignUpInfo;
import app.util.TextHelper;
import com.wang.taking.utils.DensityUtils;

public class SignUpDialog extends BaseDataBindingDialog<CommonViewModel> {
    private final DialogInterface.OnClickListener onClickListener;
    private final SignUpInfo info;

    public SignUpDialog(@NonNull Context context, SignUpInfo info, DialogInterface.OnClickListener onClickListener) {
        super(context);
        this.info = info;
        this.onClickListener = onClickListener;
    }

    @Override
    public void init() {
        DialogSignUpBinding bind = (DialogSignUpBinding) getViewDataBinding();
        StringBuilder s = new StringBuilder();
        // For entries A, B, C this builds big A, breaks, B, breaks, C, with no trailing break. A
        // single entry takes the first branch and so ends in breaks, and an empty list gives an
        // empty string.
        for (int i = 0; i < info.getStrList().size(); i++) {
            if (i == 0) {
                s.append("<font color='#4b4b4b'>" + "<big>").append(info.getStrList().get(i).getContent()).append("</big>" + "</font>");
                s.append("<br><br>");
            } else if (i < info.getStrList().size() - 1) {
                s.append("<font color='#999999'>").append(info.getStrList().get(i).getContent()).append("</font>");
                s.append("<br><br>");
            } else {
                s.append("<font color='#999999'>").append(info.getStrList().get(i).getContent()).append("</font>");
            }
        }
        TextHelper.setHtmlText(bind.tvContent, s.toString());
        bind.know.setOnClickListener(view -> {
            if (null != onClickListener) {
                // which is always 0; with a null listener the button does nothing.
                onClickListener.onClick(SignUpDialog.this, 0);
            }
        });
    }

    @Override
    protected CommonViewModel getViewModel() {
        return null;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams p = window.getAttributes();
            //宽度为屏幕宽度减去边距
            p.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60);
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
            // Set after show and only when a window exists; after that a tap outside no longer
            // closes the dialog.
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sign_up;
    }
}
