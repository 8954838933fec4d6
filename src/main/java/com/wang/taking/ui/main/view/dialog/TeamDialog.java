/*
 * Shows a centered team-invitation card with the inviter's round avatar, nickname and a
 * caller-supplied message. The open button is drawn as an orange two-color gradient with 30dp
 * corners. Tapping it reports back through the given listener with which = 0 and leaves closing
 * the dialog to that listener.
 */
package com.wang.taking.ui.main.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.databinding.DialogTeamInvitedBinding;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.main.viewModel.MainViewModel;
import com.wang.taking.utils.DensityUtils;

public class TeamDialog extends BaseDataBindingDialog<MainViewModel> {
    /**
     * Must carry a user, since init reads the avatar and nickname from getUser() without a null
     * check.
     */
    private final TeamInfo teamInfo;
    private final String content;
    private final DialogInterface.OnClickListener listener;

    public TeamDialog(Context context, TeamInfo teamInfo, String content, DialogInterface.OnClickListener listener) {
        super(context);
        this.teamInfo = teamInfo;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void init() {
        DialogTeamInvitedBinding binding = (DialogTeamInvitedBinding) getViewDataBinding();
        Glide.with(mContext)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + teamInfo.getUser().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.img);
        binding.name.setText(teamInfo.getUser().getNickname());
        binding.content.setText(content);

        int[] colors = new int[2];
        colors[0] = Color.parseColor("#FACB58");
        colors[1] = Color.parseColor("#FAA43C");
        // mutate keeps the gradient change on this button's background alone rather than on other
        // views built from the same resource.
        GradientDrawable mDrawable = (GradientDrawable) binding.tvOpen.getBackground().mutate();
        mDrawable.setColors(colors);

        mDrawable.setCornerRadius(DensityUtils.dip2px(mContext, 30));
        binding.tvOpen.setBackground(mDrawable);
        // Passes the dialog as the DialogInterface, so the listener can dismiss it.
        binding.tvOpen.setOnClickListener(v -> listener.onClick(this, 0));
    }

    /**
     * Created on the first call and cached in vm, so later calls return the same MainViewModel.
     */
    @Override
    protected MainViewModel getViewModel() {
        if (vm == null) {
            vm = new MainViewModel(mContext);
        }
        return vm;
    }

    /**
     * After super.show: centered, screen width minus 40dp, wrap-content height, 50% dim.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Scale_aniamtion);//添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 40);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景阴影
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_team_invited;
    }
}
