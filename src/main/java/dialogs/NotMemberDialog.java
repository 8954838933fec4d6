/*
 * Shows a caller-supplied message with two gradient buttons, each of which closes the dialog and
 * moves to another screen. One opens PersonalBigDataActivity on top of the current activity; the
 * other finishes the current activity and starts MainActivity. Both start activities from the
 * dialog's context, and the home path also casts that context to AppCompatActivity, so the dialog
 * must be created with such an activity as its context.
 */
package dialogs;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.databinding.DialogNotMemberBinding;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.main.view.MainActivity;

public class NotMemberDialog extends BaseDataBindingDialog {
    private final String message;
    public NotMemberDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return 2131493207;
    }

    @Override
    public void initView() {
        ((DialogNotMemberBinding) binding).messageText.setText(message);
        ((DialogNotMemberBinding) binding).personalDataText.setOnClickListener(this::onPersonalDataClick);
        ((DialogNotMemberBinding) binding).homeText.setOnClickListener(this::onHomeClick);

        // 修改首页按钮的背景色
        {
            // The braces scope each block so both can reuse the names colors and drawable;
            // mutate() changes the drawable the view already holds, so no setBackground call is
            // needed afterwards.
            int[] colors = new int[]{Color.parseColor("#252120"), Color.parseColor("#9A8B7E")};
            GradientDrawable drawable = (GradientDrawable) ((DialogNotMemberBinding) binding).homeText.getBackground().mutate();
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(colors);
        }
        // 修改个人数据的背景色
        {
            // Same pattern for the personal data button, blending from the first colour at the
            // left edge to the second at the right.
            int[] colors = new int[]{Color.parseColor("#FBD762"), Color.parseColor("#FA5900")};
            GradientDrawable drawable = (GradientDrawable) ((DialogNotMemberBinding) binding).personalDataText.getBackground().mutate();
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(colors);
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 设置位置、动画
            window.setWindowAnimations(2131952020);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40.0F);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    private void onPersonalDataClick(View view) {
        // Dismissing before navigating keeps the dialog from staying attached to the window of an
        // activity that is being left.
        dismiss();
        context.startActivity(new Intent(context, PersonalBigDataActivity.class));
    }

    private void onHomeClick(View view) {
        dismiss();
        ((AppCompatActivity) context).finish();
        // finish() only asks the activity to close, so this startActivity on the same context
        // still runs; a context that is not an AppCompatActivity makes the cast before it throw
        // ClassCastException.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
