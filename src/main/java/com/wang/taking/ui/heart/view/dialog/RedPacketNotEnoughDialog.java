/*
 * Shows a title and a message supplied by the caller, with a single button that dismisses the
 * dialog. Nothing is reported back.
 */
package com.wang.taking.ui.heart.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogRedpaketNotEnoughBinding;
import com.wang.taking.utils.DensityUtils;

public class RedPacketNotEnoughDialog extends BaseDataBindingDialog<CommonViewModel> {

    private final String title;
    private final String message;

    public RedPacketNotEnoughDialog(@NonNull Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    public void init() {
        DialogRedpaketNotEnoughBinding bind = (DialogRedpaketNotEnoughBinding) getViewDataBinding();

        // Both fields are final and read once in init, so the texts stay fixed for the life of the
        // dialog.
        bind.tv1.setText(title);
        bind.tv2.setText(message);
        bind.tvIKnow.setOnClickListener(view -> dismiss());

        int[] orginShadekColor = {Color.parseColor("#FBD762"), Color.parseColor("#FA5900")};
        // Mutated so the gradient changes only this button's background, not other views sharing
        // the drawable.
        GradientDrawable g = (GradientDrawable) bind.tvIKnow.getBackground().mutate();
        g.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        g.setColors(orginShadekColor);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_redpaket_not_enough;
    }

    @Override
    protected CommonViewModel getViewModel() {
        return null;
    }

    @Override
    public void show() {
        // After super.show() the window is centered, scaled in and sized to the screen width less
        // 40dp, and flags is replaced by dimming alone.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams p = window.getAttributes();
            //宽度为屏幕宽度减去边距
            p.width = DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 40);
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }
}
