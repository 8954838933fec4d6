/*
 * Shows a fixed notice whose only button dismisses it. The dialog takes no data and reports
 * nothing back.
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
import com.wang.taking.databinding.DialogStockLimitNotEnoughBinding;
import com.wang.taking.utils.DensityUtils;

public class LimitNotEnoughDialog extends BaseDataBindingDialog<CommonViewModel> {

    public LimitNotEnoughDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void init() {
        DialogStockLimitNotEnoughBinding bind = (DialogStockLimitNotEnoughBinding) getViewDataBinding();
        bind.tvIKnow.setOnClickListener(view -> dismiss());

        int[] orginShadekColor = {Color.parseColor("#FBD762"), Color.parseColor("#FA5900")};
        // Mutated so the left-to-right gradient changes only this button's background, not other
        // views sharing the drawable.
        GradientDrawable g = (GradientDrawable) bind.tvIKnow.getBackground().mutate();
        g.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        g.setColors(orginShadekColor);

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_stock_limit_not_enough;
    }

    @Override
    protected CommonViewModel getViewModel() {
        return null;
    }

    @Override
    public void show() {
        // Attributes are applied after super.show(); flags is assigned rather than combined, so
        // only dimming behind the dialog, at half strength, stays set.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams p = window.getAttributes();
            //宽度为屏幕宽度减去边距
            p.width = DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 40);
            // At 2x density the 40dp margin is 80px, so a 720px wide screen gives a 640px dialog.
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }
}
