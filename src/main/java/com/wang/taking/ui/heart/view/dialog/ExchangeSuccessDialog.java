/*
 * Shows the result of an exchange: a background image loaded with Glide, the amount in large
 * colored text followed by 元, and one button that closes the dialog. The content and image path
 * come from the constructor and are read in init. Nothing is reported back to the caller.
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

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogExchangeSuccessBinding;
import com.wang.taking.utils.TextUtil;
import com.wang.taking.utils.DensityUtils;

public class ExchangeSuccessDialog extends BaseDataBindingDialog<CommonViewModel> {
    private final String content;
    /**
     * Appended as is to the image host returned by InterfaceManager to form the load address.
     */
    private final String url;

    public ExchangeSuccessDialog(@NonNull Context context, String content, String url) {
        super(context);
        this.content = content;
        this.url = url;
    }

    @Override
    public void init() {
        DialogExchangeSuccessBinding bind = (DialogExchangeSuccessBinding) getViewDataBinding();
        Glide.with(mContext).load(com.wang.taking.api.InterfaceManager.imageHost("https://files.example") + url)
                .into(bind.imgBg);

        // The three nested big tags enlarge only the amount, and the 元 suffix stays at normal size
        // and color.
        String a = "<font color=\"#FACB58\"><big><big><big>" + content + "</big></big></big></font> 元";
        TextUtil.setHtmlText(bind.tvRed, a);
        // The background is mutated before its colors change, so other views using that drawable
        // keep theirs; the gradient runs left to right with 30dp corners.
        GradientDrawable gradientDrawable = (GradientDrawable) bind.see.getBackground().mutate();
        gradientDrawable.setColors(new int[]{Color.parseColor("#FACB58"), Color.parseColor("#FAA83F")});
        gradientDrawable.setCornerRadius(DensityUtils.dip2px(mContext, 30));
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bind.see.setBackground(gradientDrawable);
        bind.see.setOnClickListener(view -> dismiss());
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
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams p = window.getAttributes();
            // Fixed at 320dp whatever the screen size, where the sibling dialogs take a margin off
            // the screen width.
            p.width = DensityUtil.dp2px(mContext, 320);
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_exchange_success;
    }
}
