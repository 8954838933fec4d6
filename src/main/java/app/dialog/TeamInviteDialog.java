/*
 * Centred team-score dialog. It recolours the panel and the confirm button with orange gradients
 * and fades an overlay. It then fills in the current user's circle-cropped avatar and nickname,
 * the inviter's nickname in quotes and the team score. The user is fetched in the constructor and
 * read by initView. The confirm button only dismisses.
 */
package app.dialog;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.databinding.DialogTeamAddScoreBinding;
import com.wang.taking.ui.home.model.TeamInfo;

import com.wang.taking.utils.DensityUtils;

/**
@description 组队得分弹窗
**/
public class TeamInviteDialog extends BaseDataBindingDialog {

    /**
     * Must be non-null with invite_msg set, because initView dereferences both without checks.
     */
    private final TeamInfo teamInfo;

    public TeamInviteDialog(Context context, TeamInfo teamInfo) {
        super(context);
        this.teamInfo = teamInfo;
        // initView reads avatar and nickname from this field without a null check, so getUser must
        // return a user here.
        user = getUser();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_team_add_score;
    }

    @Override
    public void initView() {
        int[] backgroundColors = new int[]{
                Color.parseColor("#FF9303"),
                Color.parseColor("#F54A24")
        };

        // mutate() keeps these colour changes private to this view, and the cast requires a
        // GradientDrawable background.
        GradientDrawable backgroundGradient = (GradientDrawable) ((DialogTeamAddScoreBinding) binding).backgroundLayout
                .getBackground().mutate();
        backgroundGradient.setColors(backgroundColors);
        ((DialogTeamAddScoreBinding) binding).backgroundLayout.setBackground(backgroundGradient);

        int[] buttonColors = new int[]{
                Color.parseColor("#FACB58"),
                Color.parseColor("#FAA43C")
        };

        GradientDrawable buttonGradient = (GradientDrawable) ((DialogTeamAddScoreBinding) binding).confirmButton
                .getBackground().mutate();
        buttonGradient.setColors(buttonColors);
        // A 30 dp radius is 90 pixels at density 3.
        buttonGradient.setCornerRadius(DensityUtils.dpToPx(context, 30));
        ((DialogTeamAddScoreBinding) binding).confirmButton.setBackground(buttonGradient);

        ((DialogTeamAddScoreBinding) binding).overlayView.getBackground().mutate().setAlpha(40);

        // The avatar path is appended to the image host prefix and circle-cropped by Glide.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(((DialogTeamAddScoreBinding) binding).avatarImage);

        ((DialogTeamAddScoreBinding) binding).nickNameText.setText(user.getNickName());

        // Wraps the inviter's nickname in curly quotes, so a nickname of abc shows as “abc”.
        String messageText = "“" + teamInfo.getInvite_msg().getNickname() + "”";
        ((DialogTeamAddScoreBinding) binding).inviteText.setText(messageText);
        ((DialogTeamAddScoreBinding) binding).scoreText.setText(teamInfo.getScore());

        ((DialogTeamAddScoreBinding) binding).confirmButton.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            window.setWindowAnimations(R.style.bottom_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the screen width minus 30 dp. At density 3 on a 1080-pixel screen that is
            // 990 pixels.
            params.width = DensityUtils.screenWidth(context) - DensityUtils.dpToPx(context, 30);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;

            window.setAttributes(params);
        }
    }
}
