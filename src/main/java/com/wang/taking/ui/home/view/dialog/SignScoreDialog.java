/*
 * Shows a brief centered popup with a message and an earned score line, on a translucent black
 * rounded card. Both strings come from the constructor and are only placed into views in init.
 * show then sizes the window to the screen width minus 60 dp and dims what lies behind it.
 */
package com.wang.taking.ui.home.view.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.SignToastLayoutBinding;
import com.wang.taking.utils.DensityUtils;

public class SignScoreDialog extends BaseDataBindingDialog<CommonViewModel> {
    private final String info;
    private final String score;

    public SignScoreDialog(Context context, String info, String score) {
        super(context);
        this.info = info;
        this.score = score;
    }

    @Override
    public void init() {
        SignToastLayoutBinding binding = (SignToastLayoutBinding) getViewDataBinding();
        // mutate keeps the color and alpha change on this view only. Alpha 180 of 255 leaves the
        // black card about 70 percent opaque, and radius 20 is raw pixels, not dp.
        GradientDrawable drawable = (GradientDrawable) binding.showLlbg.getBackground().mutate();
        drawable.setColor(mContext.getColor(R.color.black));
        drawable.setAlpha(180);
        drawable.setCornerRadius(20);
        binding.showLlbg.setBackground(drawable);
        binding.toastTvInfo.setText(info);
        // score is concatenated as given, so "5" gives "获得5蚁分"; a null score prints the word null.
        String scoreInfo = "获得" + score + "蚁分";
        binding.showTvScore.setText(scoreInfo);
    }

    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 动画
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // On a 1080 px wide screen where 60 dp is 180 px, the width becomes 900 px.
            layoutParams.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Assignment replaces any existing window flags with dim-behind alone, and dimAmount
            // 0.5 sets how dark the background becomes.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.sign_toast_layout;
    }
}
