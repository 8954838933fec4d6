/*
 * Shows a full-width pop-up whose background image is loaded from a given path, with four buttons
 * that report back through three caller-supplied DialogInterface listeners. imgClose and btnIKnow
 * both go to the cancel listener, while btnCoupon and btnRed each go to their own listener. The
 * dialog never dismisses itself, so each listener decides whether it closes. Every listener
 * receives the dialog and which = 0.
 */
package com.wang.taking.ui.main.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.baseInterface.MyClickListener;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogNewUserSubsidyBinding;
import com.wang.taking.utils.DensityUtils;

import java.util.Objects;

public class NewUserDialog extends BaseDataBindingDialog<CommonViewModel> {
    /**
     * Relative image path appended to the imageHost prefix to form the background URL.
     */
    private final String path;
    /**
     * The listeners are called without null checks, so each must be non-null if its button can be
     * tapped.
     */
    private final DialogInterface.OnClickListener onCancelListener;
    private final DialogInterface.OnClickListener onRedListener;
    private final DialogInterface.OnClickListener onCouponListener;

    public NewUserDialog(Context context, String path, DialogInterface.OnClickListener onCancelListener, DialogInterface.OnClickListener onRedListener
    , DialogInterface.OnClickListener onCouponListener) {
        super(context);
        this.path = path;
        this.onCancelListener = onCancelListener;
        this.onRedListener = onRedListener;
        this.onCouponListener = onCouponListener;
        // Must come before the window gets content; the transparent background leaves only the
        // layout's own shape visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void init() {
        DialogNewUserSubsidyBinding binding = (DialogNewUserSubsidyBinding) getViewDataBinding();
        Glide.with(mContext)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(binding.imgBg);
        // Sharing one listener with btnIKnow means callers cannot tell the two apart; which is 0
        // for every button.
        binding.imgClose.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                onCancelListener.onClick(NewUserDialog.this, 0);
            }
        });
        binding.btnIKnow.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                onCancelListener.onClick(NewUserDialog.this, 0);
            }
        });
        binding.btnCoupon.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                onCouponListener.onClick(NewUserDialog.this, 0);
            }
        });
        binding.btnRed.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                onRedListener.onClick(NewUserDialog.this, 0);
            }
        });
    }

    /**
     * After super.show the window is centered at full screen width with wrap-content height and a
     * 50% dim; the flags assignment replaces any other window flags.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.BottomInAndOutStyle);//添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getScreenWidth(mContext);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景阴影
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_new_user_subsidy;
    }

    /**
     * Returns null; the dialog works without a view model.
     */
    @Override
    protected CommonViewModel getViewModel() {
        return null;
    }
}
