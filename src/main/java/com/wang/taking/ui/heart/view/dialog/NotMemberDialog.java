/*
 * Shows a message passed by the caller and offers two exits, each of which first dismisses the
 * dialog. One button opens PersonalBigDataActivity over the current screen. The other finishes the
 * hosting activity and starts MainActivity. Both buttons get left-to-right gradient backgrounds.
 */
package com.wang.taking.ui.heart.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogNotMemberBinding;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.DensityUtils;

public class NotMemberDialog extends BaseDataBindingDialog<CommonViewModel> {

    private final String content;

    public NotMemberDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void init() {
        DialogNotMemberBinding bind = (DialogNotMemberBinding) getViewDataBinding();
        bind.tv1.setText(content);
        bind.tvBuy.setOnClickListener(view -> {
            dismiss();
            mContext.startActivity(new Intent(mContext, PersonalBigDataActivity.class));
        });
        bind.tvReturn.setOnClickListener(view -> {
            dismiss();
            ((AppCompatActivity) mContext).finish();
            mContext.startActivity(new Intent(mContext, MainActivity.class));
        });


        int[] returnColor = {Color.parseColor("#252120"), Color.parseColor("#9A8B7E")};
        // Each background is mutated before recoloring so the gradient stays on that button alone.
        GradientDrawable b = (GradientDrawable) bind.tvReturn.getBackground().mutate();
        b.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        b.setColors(returnColor);

        int[] orginShadekColor = {Color.parseColor("#FBD762"), Color.parseColor("#FA5900")};
        GradientDrawable g = (GradientDrawable) bind.tvBuy.getBackground().mutate();
        g.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        g.setColors(orginShadekColor);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_not_member;
    }

    @Override
    protected CommonViewModel getViewModel() {
        return null;
    }


    @Override
    public void show() {
        // After super.show() the window is centered, scaled in, sized to the screen width less
        // 40dp, and its flags are overwritten so only dimming remains.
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
