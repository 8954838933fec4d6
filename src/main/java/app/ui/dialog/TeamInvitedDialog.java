/*
 * Shows a centered invitation card with the inviting user's avatar cropped to a circle, their
 * nickname, a caller-supplied message and a confirm button with an orange gradient. Tapping the
 * button passes this dialog and 0 to the caller's listener and does not dismiss anything on its
 * own. Team info, message and listener are fixed at construction. show sizes the window to the
 * screen width minus 40 dp and dims what lies behind it.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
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
import com.wang.taking.databinding.DialogTeamInvitedBinding;
import com.wang.taking.ui.home.model.TeamInfo;

import app.contract.BaseDataBindingDialog;
import com.wang.taking.utils.DensityUtils;
import com.wang.taking.utils.DensityUtils;

public class TeamInvitedDialog extends BaseDataBindingDialog {


    private final TeamInfo teamInfo;
    private final String message;
    private final DialogInterface.OnClickListener confirmListener;

    public TeamInvitedDialog(Context context, TeamInfo teamInfo, String message, DialogInterface.OnClickListener confirmListener) {
        super(context);
        this.teamInfo = teamInfo;
        this.message = message;
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_team_invited;
    }

    @Override
    public void initView() {
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://media-cdn.example") + teamInfo.getUser().getAvatar())
                .apply(RequestOptions.bitmapTransform(
                        new CircleCrop()
                ))
                .into(((DialogTeamInvitedBinding) binding).iconView);
        ((DialogTeamInvitedBinding) binding).nameText.setText(teamInfo.getUser().getNickname());

        ((DialogTeamInvitedBinding) binding).titleText.setText(message);
        // Two-stop gradient for the button, applied to its existing background.
        int[] colors = new int[]{
                Color.parseColor("#FACB58"),
                Color.parseColor("#FAA43C")
        };
        // The cast requires the button's background to be a GradientDrawable. mutate() gives this
        // view its own drawable state, so the color and radius changes do not reach other views
        // that share the same drawable resource.
        GradientDrawable whiteBackground = (GradientDrawable) ((DialogTeamInvitedBinding) binding).statusText.getBackground().mutate();
        whiteBackground.setColors(colors);
        // The 30 dp radius is converted to pixels, so the rounding keeps the same physical size
        // across screen densities.
        whiteBackground.setCornerRadius(DensityUtils.dp2px(context, 30f));
        ((DialogTeamInvitedBinding) binding).statusText.setBackground(whiteBackground);
        ((DialogTeamInvitedBinding) binding).statusText.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        // Passes a which value of 0, and closing the dialog is left to the listener.
        confirmListener.onClick(TeamInvitedDialog.this, 0);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(2131952020);

            WindowManager.LayoutParams params = window.getAttributes();

            // For example, if the screen is 1080 px wide and 40 dp converts to 120 px, the window
            // is 960 px wide, which leaves a margin on each side.
            params.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }
}
