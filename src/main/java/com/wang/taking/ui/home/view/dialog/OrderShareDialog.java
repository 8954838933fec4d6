/*
 * Shows a centered dialog with an optional background image and text, a close control and a paste
 * button. The paste button reports the stored position to an optional click listener and then
 * closes the dialog.
 */
package com.wang.taking.ui.home.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.baseInterface.OnViewClickListener;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogSignOrderShareBinding;
import com.wang.taking.utils.DensityUtils;

public class OrderShareDialog extends BaseDataBindingDialog<CommonViewModel> {
    /**
     * Both content and bgUrl are optional. An empty or null value leaves the layout's own text or
     * image in place.
     */
    private final String content;
    private final String bgUrl;
    private final OnViewClickListener listener;
    /**
     * Supplied by the caller and echoed back unchanged to the listener on paste.
     */
    private final int position;
    public OrderShareDialog(Context context,String content,String bgUrl, OnViewClickListener listener,int position) {
        super(context);
        this.content =content;
        this.bgUrl = bgUrl;
        this.listener = listener;
        this.position =position;
        user = getUser();
    }


    @Override
    public void init() {
        DialogSignOrderShareBinding viewDataBinding = (DialogSignOrderShareBinding) getViewDataBinding();
        int[] colors = {Color.parseColor("#FACB58"), Color.parseColor("#FAA93F")};
        // Recolors the paste button's declared shape with a horizontal two-color gradient. mutate
        // stops the change from reaching other views that share that drawable.
        GradientDrawable drawable = (GradientDrawable) viewDataBinding.paste.getBackground().mutate();
        drawable.setColors(colors);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        viewDataBinding.paste.setBackground(drawable);

        // The image path is appended to the image host; when the path is empty, no load is
        // started.
        if (!TextUtils.isEmpty(bgUrl)) {
            Glide.with(mContext)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bgUrl)
                    .into(viewDataBinding.img);

        }
        if (!TextUtils.isEmpty(content)) {
            viewDataBinding.content.setText(content);
        }
        viewDataBinding.close.setOnClickListener(v -> dismiss());
        // The listener may be null. Either way, the dialog closes after the tap, once any callback
        // has run.
        viewDataBinding.paste.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewClick(v, position);
            }
            dismiss();
        });
    }


    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sign_order_share;
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
            window.setWindowAnimations(R.style.Scale_aniamtion);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // Uses a wider 45dp margin than the sibling dialogs: at 1080px and density 3 the width
            // is 1080 - 135 = 945px.
            lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }
}
