/*
 * Presents a bottom sheet with WeChat and QQ share targets and a cancel button. Choosing a target
 * passes the dialog and the matching SHARE_MEDIA constant to the listener, which handles the
 * sharing and the dismissal. Cancel just closes the dialog. Backgrounds are restyled in code
 * before the click handlers are attached.
 */
package com.wang.taking.ui.home.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogShareBinding;
import com.wang.taking.utils.DensityUtils;

public class ShareDialog extends BaseDataBindingDialog<CommonViewModel> {
    /**
     * Required: the WeChat and QQ taps call it without a null check.
     */
    private final onShareMenuListener listener;

    public ShareDialog(Context context, onShareMenuListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void init() {
        DialogShareBinding viewDataBinding = (DialogShareBinding) getViewDataBinding();
        // The panel and the cancel button both reuse their declared shape backgrounds, mutated so
        // the light gray fill and radii stay local. The panel gets 16dp corners and the cancel
        // button 30dp corners.
        GradientDrawable drawable = (GradientDrawable) viewDataBinding.part1.getBackground().mutate();
        drawable.setColor(Color.parseColor("#f5f5f5"));
        drawable.setCornerRadius(DensityUtils.dip2px(mContext, 16));
        viewDataBinding.part1.setBackground(drawable);

        GradientDrawable mDrawable = (GradientDrawable) viewDataBinding.tvCancel.getBackground().mutate();
        mDrawable.setColor(Color.parseColor("#f5f5f5"));
        mDrawable.setCornerRadius(DensityUtils.dip2px(mContext, 30));
        viewDataBinding.tvCancel.setBackground(mDrawable);

        // The dialog stays open after a share choice until the listener dismisses it.
        viewDataBinding.layoutWeChat.setOnClickListener(v -> listener.choice(this, SHARE_MEDIA.WEIXIN));
        viewDataBinding.layoutQQ.setOnClickListener(v -> listener.choice(this, SHARE_MEDIA.QQ));
        viewDataBinding.tvCancel.setOnClickListener(v -> dismiss());

        // The same white rounded drawable is circle-cropped into bg1 and bg2, giving both views a
        // round white backing.
        Glide.with(mContext)
                .load(R.drawable.background_round_10dp_white)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewDataBinding.bg1);

        Glide.with(mContext)
                .load(R.drawable.background_round_10dp_white)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewDataBinding.bg2);
    }

    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_share;
    }


    /**
     * Callback for a chosen share target. It receives the dialog so it can dismiss it.
     */
    public interface onShareMenuListener {
        void choice(ShareDialog dialog, SHARE_MEDIA media);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置为底部
            window.setWindowAnimations(R.style.BottomInAndOutStyle);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // Nearly full width at the bottom, with a 20dp total margin: 1080px at density 3 gives
            // 1080 - 60 = 1020px.
            lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 20);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }
}
