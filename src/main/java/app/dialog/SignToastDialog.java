/*
 * Centred, toast-like dialog that shows a title and an earned-points line over a translucent black
 * panel with rounded corners. It sets no click handlers of its own. show sizes it to the screen
 * width less a fixed margin and dims the backdrop.
 */
package app.dialog;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.R;
import com.wang.taking.databinding.SignToastLayoutBinding;

import com.wang.taking.utils.DensityUtils;

/**
@description 签到 Toast Dialog
**/
public class SignToastDialog extends BaseDataBindingDialog {
    private final String title;
    private final String points;

    public SignToastDialog(Context context, String title, String points) {
        super(context);
        this.title = title;
        this.points = points;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_toast_layout;
    }

    @Override
    public void initView() {
        // mutate() isolates this view's background before it is recoloured, so other views sharing
        // the drawable keep their look. The cast requires a GradientDrawable background.
        GradientDrawable backgroundDrawable = (GradientDrawable) ((SignToastLayoutBinding) binding).container
                .getBackground().mutate();
        backgroundDrawable.setColor(context.getColor(R.color.black));
        // Applied after setColor, so the whole fill is drawn at about 70% opacity.
        backgroundDrawable.setAlpha(180); // 透明度 180/255
        // The radius is in pixels, not dp, so the rounding looks smaller on denser screens.
        backgroundDrawable.setCornerRadius(20);

        ((SignToastLayoutBinding) binding).container.setBackground(backgroundDrawable);

        ((SignToastLayoutBinding) binding).messageView.setText(title);
        ((SignToastLayoutBinding) binding).titleView.setText("获得" + points + "\u8681\u5206");
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            window.setWindowAnimations(R.style.bottom_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            // At density 3 on a 1080-pixel screen, 60 dp is 180 pixels, giving a width of 900.
            params.width = DensityUtils.screenWidth(context) - DensityUtils.dpToPx(context, 60);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景灰度

            window.setAttributes(params);
        }
    }
}
