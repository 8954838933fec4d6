/*
 * A notice dialog showing a main and a secondary message, with a single confirm button that
 * dismisses it. initView sets both texts and repaints the button background as a left-to-right
 * gradient. show() centres the window, sizes it to the screen width less 40dp and dims the content
 * behind it.
 */
package dialogs;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.databinding.DialogRedpaketNotEnoughBinding;

public class RedpacketNotEnoughDialog extends BaseDataBindingDialog {
    private final String message;
    private final String subMessage;

    public RedpacketNotEnoughDialog(Context context, String message, String subMessage) {
        super(context);
        this.message = message;
        this.subMessage = subMessage;
    }

    @Override
    public int getLayoutId() {
        return 2131493210;
    }

    @Override
    public void initView() {
        ((DialogRedpaketNotEnoughBinding) binding).messageText.setText(message);
        ((DialogRedpaketNotEnoughBinding) binding).subMessageText.setText(subMessage);
        ((DialogRedpaketNotEnoughBinding) binding).confirmText.setOnClickListener(this::onCloseClick);

        // 修改确定按钮的背景色
        int color1 = Color.parseColor("#FBD762");
        int color2 = Color.parseColor("#FA5900");
        // Array order fixes the gradient ends, so color1 is drawn at the left edge and color2 at
        // the right.
        int[] colors = new int[]{color1, color2};
        // The confirm text's background must be a GradientDrawable; mutate() isolates the new
        // gradient from other views sharing it.
        GradientDrawable confirmTextDrawable = (GradientDrawable) ((DialogRedpaketNotEnoughBinding) binding).confirmText.getBackground().mutate();
        confirmTextDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        confirmTextDrawable.setColors(colors);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // When getWindow() returns null, the dialog stays shown with its default placement, size
        // and animation.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 设置位置、动画
            window.setWindowAnimations(2131952020);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40.0F);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // flags is assigned rather than combined, so dim-behind becomes the only flag and
            // dimAmount 0.5 darkens the background by half.
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
