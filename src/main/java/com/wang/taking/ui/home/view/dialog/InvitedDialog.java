/*
 * Shows a centered card telling the current user they joined a team through an inviter. It
 * displays the user's avatar and nickname, the inviter's nickname in quotes and the score from the
 * team info. Backgrounds are recolored in code on mutated copies, and the single button only
 * closes the dialog.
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
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogTeamAddScoreBinding;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.utils.DensityUtils;

public class InvitedDialog extends BaseDataBindingDialog<CommonViewModel> {
    private final TeamInfo teamInfo;

    public InvitedDialog(Context context, TeamInfo teamInfo) {
        super(context);
        this.teamInfo = teamInfo;
        // Loads the current user into the inherited field, which init reads for the avatar and
        // nickname.
        user = getUser();
    }

    @Override
    public void init() {
        DialogTeamAddScoreBinding viewDataBinding = (DialogTeamAddScoreBinding) getViewDataBinding();

        int[] colors = {Color.parseColor("#FF9303"), Color.parseColor("#F54A24")};
        // Reuses the background the layout already declares, so that background must be a
        // GradientDrawable. mutate keeps the recoloring local to this view.
        GradientDrawable drawable = (GradientDrawable) viewDataBinding.layout.getBackground().mutate();
        drawable.setColors(colors);
        viewDataBinding.layout.setBackground(drawable);

        // A second gradient for the button, rounded to 30dp.
        int[] lookColors = {Color.parseColor("#FACB58"), Color.parseColor("#FAA43C")};
        GradientDrawable drawable1 = (GradientDrawable) viewDataBinding.tvLook.getBackground().mutate();
        drawable1.setColors(lookColors);
        drawable1.setCornerRadius(DensityUtils.dip2px(mContext, 30));
        viewDataBinding.tvLook.setBackground(drawable1);

        // An alpha of 40 out of 255 leaves the score panel's background about 16% opaque.
        viewDataBinding.layoutScore.getBackground().mutate().setAlpha(40);

        RequestOptions mOptions = RequestOptions.bitmapTransform(new CircleCrop());
        // The user's avatar path is appended to the image host and circle-cropped.
        Glide.with(mContext)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl())
                .apply(mOptions)
                .into(viewDataBinding.img);

        viewDataBinding.name.setText(user.getNickName());
        // getInvite_msg() must be non-null when the dialog is built, or this line throws.
        String inviter = "“" + teamInfo.getInvite_msg().getNickname() + "”";
        viewDataBinding.invited.setText(inviter);
        viewDataBinding.score.setText(teamInfo.getScore());



        // Closing is the only action; nothing is reported back to the caller.
        viewDataBinding.tvLook.setOnClickListener(v->{dismiss();});
    }


    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_team_add_score;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
            window.setWindowAnimations(R.style.Scale_aniamtion);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // Uses the same 30dp horizontal margin as the other centered dialogs: 1080px at
            // density 3 gives 990px.
            lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }

}
